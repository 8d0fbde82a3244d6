/*
 * Holds a single shared, mutable static mode value, defaultMode, starting at 1.
 */
package c.c.a.k.config;

public class DefaultConfig {
    public static int defaultMode = 1;
}
