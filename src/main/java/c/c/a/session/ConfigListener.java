/*
 * Marker interface with no methods; it supplies only a type for listener fields.
 */
package c.c.a.session;

public interface ConfigListener {
}
