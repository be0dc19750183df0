/*
 * One event of a table-id-4 command. It is written to and rebuilt from a Parcel as part of its
 * ScheduleCommand, field for field in the same order.
 */
package media.parser;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable once built; both constructors set every field, and the Parcel pair below must keep one
 * field order.
 */
public final class ScheduledEvent {

    public final long eventId;
    public final boolean cancelled;
    public final boolean outOfNetwork;
    public final boolean programSplice;
    public final List<ScheduledComponent> components;
    public final long utcTime;
    public final boolean autoReturn;
    public final long duration;
    public final int programId;
    public final int availNum;
    public final int availsExpected;

    public ScheduledEvent(long eventId, boolean cancelled, boolean outOfNetwork, boolean programSplice,
            List<ScheduledComponent> components, long utcTime, boolean autoReturn, long duration, int programId,
            int availNum, int availsExpected) {
        this.eventId = eventId;
        this.cancelled = cancelled;
        this.outOfNetwork = outOfNetwork;
        this.programSplice = programSplice;
        // The caller's list is wrapped, not copied: this field cannot change it, but later changes
        // to the passed list still show here, and a null list throws NullPointerException.
        this.components = Collections.unmodifiableList(components);
        this.utcTime = utcTime;
        this.autoReturn = autoReturn;
        this.duration = duration;
        this.programId = programId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean is a byte where
     * only 1 means true, so any other value reads as false.
     */
    ScheduledEvent(Parcel parcel) {
        this.eventId = parcel.readLong();
        this.cancelled = parcel.readByte() == 1;
        this.outOfNetwork = parcel.readByte() == 1;
        this.programSplice = parcel.readByte() == 1;
        // The count is components.size() as written below, followed by that many int/long pairs; a
        // negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList<ScheduledComponent> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each pair is read as writeToParcel writes it, componentTag first and then utcTime.
            list.add(new ScheduledComponent(parcel.readInt(), parcel.readLong()));
        }
        this.components = Collections.unmodifiableList(list);
        this.utcTime = parcel.readLong();
        this.autoReturn = parcel.readByte() == 1;
        this.duration = parcel.readLong();
        this.programId = parcel.readInt();
        this.availNum = parcel.readInt();
        this.availsExpected = parcel.readInt();
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in the Parcel
     * constructor, or every later field reads shifted bytes.
     */
    void writeToParcel(Parcel parcel) {
        parcel.writeLong(eventId);
        // Booleans go out as 1 or 0 so the reader's test for 1 restores them.
        parcel.writeByte(cancelled ? (byte) 1 : (byte) 0);
        parcel.writeByte(outOfNetwork ? (byte) 1 : (byte) 0);
        parcel.writeByte(programSplice ? (byte) 1 : (byte) 0);
        parcel.writeInt(components.size());
        for (ScheduledComponent component : components) {
            parcel.writeInt(component.componentTag);
            parcel.writeLong(component.utcTime);
        }
        parcel.writeLong(utcTime);
        parcel.writeByte(autoReturn ? (byte) 1 : (byte) 0);
        parcel.writeLong(duration);
        parcel.writeInt(programId);
        parcel.writeInt(availNum);
        parcel.writeInt(availsExpected);
    }
}
