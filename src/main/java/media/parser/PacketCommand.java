/*
 * Base of the commands MediaPacketParser decodes; each is a Parcelable entry of a Metadata.
 */
package media.parser;

import android.os.Parcelable;

public abstract class PacketCommand implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
