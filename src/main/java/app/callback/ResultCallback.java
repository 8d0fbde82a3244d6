/*
 * Generic interface with no methods, so it only adds a type.
 */
package app.callback;

public interface ResultCallback<T> {

}
