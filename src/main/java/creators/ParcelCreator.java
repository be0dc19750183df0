/*
 * One Parcelable.Creator for the packet commands; the id given at construction picks the command
 * it rebuilds from a Parcel.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import media.parser.NullCommand;
import media.parser.PacketInfo;
import media.parser.PrivateCommand;
import media.parser.ScheduleCommand;
import media.parser.TimeCommand;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Picks the class in both methods: 12 gives PacketInfo, 13 NullCommand, 14 ScheduleCommand, 15
     * TimeCommand, and any other id PrivateCommand.
     */
    private final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 12:
                return new PacketInfo(parcel);
            case 13:
                // The parcel is not read, since NullCommand writes nothing into it.
                return new NullCommand();
            case 14:
                return new ScheduleCommand(parcel);
            case 15:
                return new TimeCommand(parcel);
            // PrivateCommand.CREATOR passes 16, which lands here; any other unlisted id also
            // yields a PrivateCommand.
            default:
                return new PrivateCommand(parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same mapping as createFromParcel, so the array's element type matches the
        // objects it will hold.
        switch (id) {
            case 12:
                return new PacketInfo[size];
            case 13:
                return new NullCommand[size];
            case 14:
                return new ScheduleCommand[size];
            case 15:
                return new TimeCommand[size];
            default:
                return new PrivateCommand[size];
        }
    }
}
