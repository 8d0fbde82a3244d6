/*
 * Output stream that keeps no bytes and only counts them: i selects the current request c and its
 * entry d from map a, and each write adds its byte count to d.f and to the int total e.
 */
package c.d;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class b0 extends OutputStream implements d0 {
    public final Map<r, e0> a = new HashMap<>();
    public final Handler b;
    public r c;
    public e0 d;
    public int e;

    public b0(Handler b) {
        this.b = b;
    }

    @Override
    public void i(r request) {
        this.c = request;
        this.d = request != null ? this.a.get(request) : null;
    }

    @Override
    public void write(byte[] buffer) {
        this.I((long)buffer.length);
    }

    @Override
    public void write(int oneByte) {
        this.I(1L);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        this.I((long)length);
    }

    public void I(long size) {
        // A request not yet in a gets a new e0, built from b and c, on its first write; a null
        // request becomes a null map key.
        if (this.d == null) {
            this.d = new e0(this.b, this.c);
            this.a.put(this.c, this.d);
        }

        this.d.f += size;
        this.e = (int)((long)this.e + size);
    }
}
