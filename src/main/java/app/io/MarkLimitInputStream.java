/*
 * After mark, limits reads so that no more bytes than the mark's read limit are consumed before
 * reset. mark stores the limit, allowedLength clamps each request to what remains, and
 * updateMarkLimit subtracts what was actually consumed. reset lifts the limit by going back to
 * UNSET. Once the remaining limit reaches zero, reads report end of stream and skip returns 0.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitInputStream extends FilterInputStream {
    /**
     * Sentinel meaning no mark is active, so requests pass through unclamped.
     */
    private static final int UNSET = Integer.MIN_VALUE;
    public int markLimit = UNSET;

    public MarkLimitInputStream(InputStream inputStream) {
        super(inputStream);
    }

    // Returns how many of the requested bytes may be read before the mark limit, or -1 when none.
    public final long allowedLength(long n) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        // Example: remaining limit 10, a request for 25 yields 10, while a request for 4 yields 4.
        return (i == UNSET || n <= ((long) i)) ? n : i;
    }

    public final void updateMarkLimit(long n) {
        int i = this.markLimit;
        // A -1 end-of-stream result is not subtracted, since subtracting it would raise the
        // remaining limit.
        if (i != UNSET && n != -1) {
            this.markLimit = (int) (i - n);
        }
    }

    @Override
    public int available() throws IOException {
        int i = this.markLimit;
        // While a mark is active, never reports more than the remaining limit.
        return i == UNSET ? super.available() : Math.min(i, super.available());
    }

    @Override
    public synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override
    public int read() throws IOException {
        if (allowedLength(1) == -1) {
            return -1;
        }
        int read = super.read();
        updateMarkLimit(1L);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = UNSET;
    }

    @Override
    public long skip(long n) throws IOException {
        long allowedLength = allowedLength(n);
        if (allowedLength == -1) {
            return 0L;
        }
        long skip = super.skip(allowedLength);
        updateMarkLimit(skip);
        return skip;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // The result is at most length or the int limit, or -1, so it fits in an int.
        int allowedLength = (int) allowedLength(length);
        if (allowedLength == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, allowedLength);
        updateMarkLimit(read);
        return read;
    }
}
