/*
 * Collects bytes in memory and renders them as text in the owner's charset, dropping one final
 * carriage return.
 */
package app.notify;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrailingCrStream extends ByteArrayOutputStream {

    public final CharsetHolder owner;

    public TrailingCrStream(CharsetHolder owner, int size) {
        super(size);
        this.owner = owner;
    }

    @Override
    public final String toString() {
        // A local copy trims only the returned text; the stored count keeps the CR, so later
        // writes still follow it.
        int count = this.count;
        // Leave out a trailing carriage return.
        if (count > 0 && this.buf[count - 1] == '\r') --count;
        try {
            // Example: bytes for "ok\r" give "ok".
            return new String(this.buf, 0, count, owner.charset.name());
        } catch (UnsupportedEncodingException ex) {
            throw new AssertionError(ex);
        }
    }
}
