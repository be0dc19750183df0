/*
 * The table-id-0 command: it carries no fields.
 */
package media.parser;

import android.os.Parcel;
import android.os.Parcelable;

public final class NullCommand extends PacketCommand {

    public static final Parcelable.Creator<NullCommand> CREATOR = new creators.ParcelCreator(13);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Nothing to write: the command has no fields.
    }
}
