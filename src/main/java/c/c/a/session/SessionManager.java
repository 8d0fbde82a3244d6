/*
 * Lazily created shared holder for asset, reload and config listeners; the first getInstance call
 * creates it, and callers set and read the fields directly.
 */
package c.c.a.session;

public class SessionManager {


    public static SessionManager instance;
    public AssetListener assetListener;
    public ReloadListener reloadListener;
    public ConfigListener configListener;

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();

        }
        return instance;
    }


}
