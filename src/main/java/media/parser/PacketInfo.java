/*
 * Holds the decoded fields of one table-id-5 command and carries them through an Android Parcel.
 * One constructor takes values from the parser. The other rebuilds an instance from a Parcel in
 * exactly the order writeToParcel writes them. All fields are final, and entries is exposed only
 * through an unmodifiable view.
 */
package media.parser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PacketInfo extends PacketCommand {

    public static final Parcelable.Creator<PacketInfo> CREATOR = new creators.ParcelCreator(12);
    public final long pts;
    public final List entries;
    /**
     * Set from the parser's adjustTime(pts) result, not read from the packet itself.
     */
    public final long dts;
    public final long timestamp;
    public final boolean isEncrypted;
    public final boolean hasAdaptation;
    public final boolean hasPcr;
    public final boolean hasSplice;
    public final boolean isDiscontinuity;
    public final long duration;
    public final int streamId;
    public final int trackId;
    public final int slotIndex;

    public PacketInfo(long timestamp, boolean isEncrypted, boolean hasAdaptation, boolean hasPcr, boolean hasSplice, long pts, long dts, List entries, boolean isDiscontinuity, long duration, int streamId, int trackId, int slotIndex) {
        this.timestamp = timestamp;
        this.isEncrypted = isEncrypted;
        this.hasAdaptation = hasAdaptation;
        this.hasPcr = hasPcr;
        this.hasSplice = hasSplice;
        this.pts = pts;
        this.dts = dts;
        // The list is wrapped, not copied, so callers cannot modify it through this field, though
        // the list passed in still backs it.
        this.entries = Collections.unmodifiableList(entries);
        this.isDiscontinuity = isDiscontinuity;
        this.duration = duration;
        this.streamId = streamId;
        this.trackId = trackId;
        this.slotIndex = slotIndex;
    }

    public PacketInfo(Parcel parcel) {
        this.timestamp = parcel.readLong();
        // Booleans travel as single bytes; only a value of exactly 1 reads back as true, matching
        // the 1/0 written by writeToParcel.
        this.isEncrypted = parcel.readByte() == 1;
        this.hasAdaptation = parcel.readByte() == 1;
        this.hasPcr = parcel.readByte() == 1;
        this.hasSplice = parcel.readByte() == 1;
        this.pts = parcel.readLong();
        this.dts = parcel.readLong();
        // The entry count precedes the entries, and each entry is read as one int and two longs,
        // in the same order writeToParcel writes tag, time and adjustedTime.
        int count = parcel.readInt();
        ArrayList entryList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            entryList.add(new ComponentSplice(parcel.readInt(), parcel.readLong(), parcel.readLong()));
        }
        this.entries = Collections.unmodifiableList(entryList);
        // Reading resumes with the fields after the entry list, so this order must mirror
        // writeToParcel field for field, or every later value is misread.
        this.isDiscontinuity = parcel.readByte() == 1;
        this.duration = parcel.readLong();
        this.streamId = parcel.readInt();
        this.trackId = parcel.readInt();
        this.slotIndex = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.timestamp);
        parcel.writeByte(this.isEncrypted ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasAdaptation ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasPcr ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasSplice ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.pts);
        parcel.writeLong(this.dts);
        int size = this.entries.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Every entry is cast to ComponentSplice, so a list holding any other type throws
            // ClassCastException during writing.
            ComponentSplice entry = (ComponentSplice) this.entries.get(i);
            parcel.writeInt(entry.componentTag);
            parcel.writeLong(entry.time);
            parcel.writeLong(entry.adjustedTime);
        }
        parcel.writeByte(this.isDiscontinuity ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.duration);
        parcel.writeInt(this.streamId);
        parcel.writeInt(this.trackId);
        parcel.writeInt(this.slotIndex);
    }
}
