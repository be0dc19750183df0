/*
 * Owns the charset that a TrailingCrStream renders its bytes in.
 */
package app.notify;

import java.nio.charset.Charset;

public final class CharsetHolder {

    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }
}
