/*
 * The table-id-255 command: a 32-bit identifier, the payload bytes after it and the packet's
 * 33-bit time adjustment.
 */
package media.parser;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateCommand extends PacketCommand {

    /**
     * ParcelCreator has no case for 16, so its default branch builds the PrivateCommand.
     */
    public static final Parcelable.Creator<PrivateCommand> CREATOR = new creators.ParcelCreator(16);
    public final long identifier;
    public final byte[] privateBytes;
    public final long packetPts;

    public PrivateCommand(long identifier, byte[] privateBytes, long packetPts) {
        this.identifier = identifier;
        this.privateBytes = privateBytes;
        this.packetPts = packetPts;
    }

    public PrivateCommand(Parcel parcel) {
        // Reads in the order writeToParcel writes: packet time, identifier, then bytes. Reordering
        // either side would swap identifier and packetPts.
        this.packetPts = parcel.readLong();
        this.identifier = parcel.readLong();
        // A null array written by writeByteArray comes back as null here.
        this.privateBytes = parcel.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(packetPts);
        parcel.writeLong(identifier);
        parcel.writeByteArray(privateBytes);
    }
}
