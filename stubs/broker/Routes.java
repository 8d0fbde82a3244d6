/* Part of the broker stand-in (see BrokerServer): the list of the route files, each registering its paths. */
package broker;

final class Routes {

    static void register(BrokerServer server) {
    }
}
