/*
 * Holds the entries decoded from one packet, in order; a packet with nothing decoded gives none.
 */
package metadata;

import android.os.Parcelable;

public final class Metadata {

    public final Parcelable[] entries;

    public Metadata(Parcelable... entries) {
        this.entries = entries;
    }
}
