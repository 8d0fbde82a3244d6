/*
 * Marker interface with no methods; it supplies only a type.
 */
package c.c.a.session;

public interface LoginListener {
}
