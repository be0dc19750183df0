/*
 * Pooled state of one stream read: the stream a PoolReader reads and the first IOException that
 * reading hit. reset empties it and puts it back in POOL for the next read.
 */
package reader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ReaderPool {
    public static final ArrayDeque<ReaderPool> POOL = new ArrayDeque<>();

    public InputStream stream;
    public IOException exception;

    public void reset() {
        stream = null;
        exception = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
