/*
 * Holds one constant array of four int values.
 */
package app.res;

public final class ThemeAttrs {
    public static final int[] ATTRS = {2130903769, 2130903770, 2130903771, 2130903772};
}
