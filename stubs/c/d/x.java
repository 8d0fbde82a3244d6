// Plain stand-in for one Facebook SDK internal (the logging behaviours), written for this project
// under the name that src/main/java/c/d/b_2.java uses; it has no values.
package c.d;

public enum x {
}
