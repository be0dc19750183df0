/*
 * The table-id-6 command: one 90 kHz time and that time adjusted to microseconds. readTime reads
 * the time field that this and the table-id-5 command share.
 */
package media.parser;

import android.os.Parcel;
import android.os.Parcelable;

import app.text3.ByteReader;
import utils.strings.TimestampAdjuster;

public final class TimeCommand extends PacketCommand {

    public static final Parcelable.Creator<TimeCommand> CREATOR = new creators.ParcelCreator(15);
    public final long time;
    public final long adjustedTime;

    public TimeCommand(long time, long adjustedTime) {
        this.time = time;
        this.adjustedTime = adjustedTime;
    }

    public TimeCommand(Parcel parcel) {
        this(parcel.readLong(), parcel.readLong());
    }

    /**
     * Reads one time field. When the top bit of its first byte is clear the time is absent
     * (TimestampAdjuster.TIME_UNSET); otherwise bit 0 of that byte and the next 32 bits form a 33-bit
     * time, which is shifted by ptsAdjustment and wrapped to 33 bits.
     */
    public static long readTime(long ptsAdjustment, ByteReader reader) {
        long head = reader.readUnsignedByte();
        if ((head & 0x80L) == 0L) {
            return TimestampAdjuster.TIME_UNSET;
        }
        return ((head & 1L) << 32 | reader.readUnsignedInt()) + ptsAdjustment & 0x1FFFFFFFFL;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(time);
        parcel.writeLong(adjustedTime);
    }
}
