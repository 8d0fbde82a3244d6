/*
 * Wraps a stream and counts the bytes it hands out, so that reaching end of stream before an
 * expected length raises an IOException instead of ending quietly. Every read path sends its
 * result through countBytes. countBytes adds non-negative counts and checks for a shortfall only
 * when a read returns -1. available reports at least the number of bytes still expected.
 */
package app.io;

import c.a.a.a.Analytics;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    /**
     * Grows by each successful read's count; compared with expectedLength only when end of stream
     * is reached.
     */
    public int bytesRead;
    public final long expectedLength;

    public CountingInputStream(InputStream inputStream, long length) {
        super(inputStream);
        this.expectedLength = length;
    }

    @Override
    public synchronized int available() throws IOException {
        // Example: expected 100, read 40, inner stream reports 10, so 60 is returned.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    // Adds a read count; at end of stream fails if fewer bytes than expected were read.
    public final int countBytes(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - this.bytesRead > 0) {
            // Example: expected 100 with 90 read gives the message "expected: 100, but read: 90".
            throw new IOException(Analytics.newBuilder("Failed to read all expected data, expected: ").append(this.expectedLength).append(", but read: ").append(this.bytesRead).toString());
        }
        return i;
    }

    @Override
    public synchronized int read() throws IOException {
        int i;
        i = super.read();
        // A single-byte read counts as 1, or as -1 at end of stream so the shortfall check runs.
        countBytes(i >= 0 ? 1 : -1);
        return i;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Routed through the three-argument read so each byte is counted exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        countBytes(read);
        return read;
    }
}
