// Plain stand-in for one Facebook SDK internal (the Graph request output stream), written for this
// project under the name that src/main/java/c/d/b0.java uses: it is told which request is written.
package c.d;

public interface d0 {
    void i(r request);
}
