// Plain stand-in for one Facebook SDK internal (argument and state checks), written for this project
// under the name that src/main/java/c/d/b_2.java uses: e() fails while the SDK has no context,
// c(o, name) fails on a null argument.
package c.d.k0;

import c.d.n;

public final class b0 {
    public static void e() {
        if (n.i == null) {
            throw new IllegalStateException("The Facebook SDK has not been initialized");
        }
    }

    public static void c(Object o, String name) {
        if (o == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
