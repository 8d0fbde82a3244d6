/* Part of the broker stand-in (see BrokerServer): the list of the route files, each registering its paths. */
package broker;

final class Routes {

    static void register(BrokerServer server) {
        TradeRoutes.register(server);
        SupportRoutes.register(server);
        UserRoutes.register(server);
        HistoryRoutes.register(server);
        MeRoutes.register(server);
        StartRoutes.register(server);
        MoneyRoutes.register(server);
        LeverageRoutes.register(server);
        PromoRoutes.register(server);
    }
}
