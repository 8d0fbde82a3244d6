// Plain stand-in for one Facebook SDK internal (a Graph request), written for this project under the
// name that src/main/java/c/d/b0.java uses as a map key; it carries nothing.
package c.d;

public class r {
}
