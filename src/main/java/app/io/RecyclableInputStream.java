/*
 * Forwards every call to a wrapped stream. IOExceptions from the read and skip methods are stored
 * in ioException instead of being thrown, and those methods return -1 or 0 so the caller can check
 * the field afterwards. available, close, mark and reset still throw. release clears the stream
 * and the stored exception, then offers the instance to the shared static POOL.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public class RecyclableInputStream extends InputStream {
    /**
     * Shared by all instances; offers synchronize on the queue itself because ArrayDeque has no
     * locking of its own.
     */
    public static final Queue<RecyclableInputStream> POOL;
    public IOException ioException;
    public InputStream stream;

    static {
        POOL = new ArrayDeque<>(0);
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    // Clears the state and returns this instance to the pool.
    public void release() {
        // After release, every forwarding method would reach a null stream until stream is
        // assigned again.
        this.stream = null;
        this.ioException = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    @Override
    public void mark(int i) {
        this.stream.mark(i);
    }

    @Override
    public boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public int read() {
        try {
            return this.stream.read();
        } catch (IOException e) {
            // The error is kept rather than thrown; -1 makes the caller treat it like end of
            // stream.
            this.ioException = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return this.stream.read(buffer);
        } catch (IOException e) {
            this.ioException = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public long skip(long n) {
        try {
            return this.stream.skip(n);
        } catch (IOException e) {
            // A failed skip reports zero bytes skipped, and the exception is kept for the caller
            // to inspect.
            this.ioException = e;
            return 0L;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            this.ioException = e;
            return -1;
        }
    }
}
