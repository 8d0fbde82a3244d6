// Plain stand-in for one Facebook SDK internal (the progress of one request), written for this
// project under the name that src/main/java/c/d/b0.java uses: it holds the byte count f.
package c.d;

import android.os.Handler;

public class e0 {
    public final Handler a;
    public final r b;
    public long f;

    public e0(Handler a, r b) {
        this.a = a;
        this.b = b;
    }
}
