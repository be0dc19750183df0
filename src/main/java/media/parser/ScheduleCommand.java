/*
 * The table-id-4 command: a list of scheduled events. The Parcel constructor reads the event
 * count and then each event, in the order writeToParcel writes them.
 */
package media.parser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScheduleCommand extends PacketCommand {

    public static final Parcelable.Creator<ScheduleCommand> CREATOR = new creators.ParcelCreator(14);
    public final List<ScheduledEvent> events;

    public ScheduleCommand(List<ScheduledEvent> events) {
        this.events = Collections.unmodifiableList(events);
    }

    public ScheduleCommand(Parcel parcel) {
        int count = parcel.readInt();
        ArrayList<ScheduledEvent> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(new ScheduledEvent(parcel));
        }
        this.events = Collections.unmodifiableList(list);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(events.size());
        for (ScheduledEvent event : events) {
            event.writeToParcel(parcel);
        }
    }
}
