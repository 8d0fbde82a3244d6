package c.c.a.session;

/**
 * 刷新监听
 */
public interface ReloadListener {
}
