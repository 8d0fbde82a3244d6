package c.c.a.session;

/**
 * The listener the complaint list's adapter is given (a ComplainCallback); it declares no methods.
 */
public interface ComplainResultListener {
}
