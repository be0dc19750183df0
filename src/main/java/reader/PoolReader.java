/*
 * Reads the stream of a ReaderPool for BitmapFactory, which would hide a read error: an IOException
 * is kept in the ReaderPool and the read ends as at end of stream, so that StreamTracker can
 * report it after decoding.
 */
package reader;

import java.io.IOException;
import java.io.InputStream;

public final class PoolReader extends InputStream {
    private final ReaderPool reader;

    public PoolReader(ReaderPool reader) {
        this.reader = reader;
    }

    @Override
    public int read() {
        try {
            return reader.stream.read();
        } catch (IOException e) {
            reader.exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        try {
            return reader.stream.read(buffer, offset, count);
        } catch (IOException e) {
            reader.exception = e;
            return -1;
        }
    }

    @Override
    public long skip(long count) {
        try {
            return reader.stream.skip(count);
        } catch (IOException e) {
            reader.exception = e;
            return 0;
        }
    }

    @Override
    public int available() throws IOException {
        return reader.stream.available();
    }

    @Override
    public boolean markSupported() {
        return reader.stream.markSupported();
    }

    @Override
    public void mark(int limit) {
        reader.stream.mark(limit);
    }

    @Override
    public void reset() throws IOException {
        reader.stream.reset();
    }
}
