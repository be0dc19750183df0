/*
 * Parses command packets built byte by byte through MediaPacketParser, one test per command group.
 */
package media.parser;

import static org.junit.Assert.*;

import android.os.Parcel;

import java.nio.ByteBuffer;

import metadata.MediaPacket;
import metadata.Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPacketParserTest {
    private static final long UNSET = -9223372036854775807L;
    private final MediaPacketParser parser = new MediaPacketParser();

    // 14-byte header (33-bit pts adjustment at bit 39, 12-bit command length at bit 92, table id
    // at bit 104) followed by the body bytes.
    private static byte[] packet(long ptsAdjustment, int commandLength, int tableId, int... body) {
        byte[] data = new byte[14 + body.length];
        put(data, 39, 33, ptsAdjustment);
        put(data, 92, 12, commandLength);
        put(data, 104, 8, tableId);
        for (int i = 0; i < body.length; i++) {
            data[14 + i] = (byte) body[i];
        }
        return data;
    }

    private static void put(byte[] data, int start, int count, long value) {
        for (int i = 0; i < count; i++) {
            if ((value >> (count - 1 - i) & 1) != 0) {
                data[(start + i) >> 3] |= 0x80 >>> ((start + i) & 7);
            }
        }
    }

    // Offset of stream times: pts - (pts - offset) = offset.
    private Metadata parse(long offsetUs, byte[] data) {
        MediaPacket mediaPacket = new MediaPacket();
        mediaPacket.pts = 5000000L;
        mediaPacket.timestampEventType = offsetUs;
        return parser.parse(mediaPacket, ByteBuffer.wrap(data));
    }

    @Test
    public void nullCommandAndUnknownTableId() {
        Metadata nullCommand = parse(0, packet(0, 0, 0));
        assertEquals(1, nullCommand.entries.length);
        assertTrue(nullCommand.entries[0] instanceof NullCommand);
        assertEquals(0, parse(0, packet(0, 0, 7)).entries.length);
    }

    @Test
    public void scheduleCommandReadsEvents() {
        ScheduleCommand command = (ScheduleCommand) parse(0, packet(0, 0, 4, 3,
                // program-wide event: out of network, utc time, duration 2^32 + 90000 with auto return
                0, 0, 0, 1, 0x00, 0xE0, 0x5F, 0, 0, 0, 0x81, 0, 0x01, 0x5F, 0x90, 0x12, 0x34, 1, 2,
                // cancelled event: nothing after its flag byte
                0, 0, 0, 2, 0x80,
                // component event without duration
                0, 0, 0, 3, 0x00, 0x00, 1, 0x22, 0, 0, 0, 0x10, 0, 5, 6, 7)).entries[0];
        ScheduledEvent first = command.events.get(0);
        assertTrue(first.outOfNetwork && first.programSplice && first.autoReturn && !first.cancelled);
        assertEquals(0x5F000000L, first.utcTime);
        assertEquals((0x100000000L + 90000L) * 1000L / 90L, first.duration);
        assertEquals(0x1234, first.programId);
        assertEquals(2, first.availsExpected);
        ScheduledEvent cancelled = command.events.get(1);
        assertTrue(cancelled.cancelled);
        assertEquals(UNSET, cancelled.utcTime);
        ScheduledEvent third = command.events.get(2);
        assertEquals(3, third.eventId);
        assertEquals(0x22, third.components.get(0).componentTag);
        assertEquals(0x10, third.components.get(0).utcTime);
        assertEquals(UNSET, third.duration);
        assertEquals(5, third.programId);
        assertEquals(7, third.availsExpected);
    }

    @Test
    public void insertCommandGivesPacketInfoThatSurvivesParcel() {
        // 1 s of pts adjustment; entry 1 at 1 s (so 2 s after adjustment), entry 2 without time;
        // duration 90000 units with the discontinuity bit.
        PacketInfo info = (PacketInfo) parse(2000000L, packet(90000L, 0, 5, 0, 0, 0, 9, 0x00, 0x20,
                2, 1, 0x80, 0, 0x01, 0x5F, 0x90, 2, 0x00, 0x80, 0, 0x01, 0x5F, 0x90, 0x01, 0x02, 3, 4))
                .entries[0];
        assertEquals(9, info.timestamp);
        assertFalse(info.hasPcr || info.hasSplice || info.isEncrypted);
        assertEquals(UNSET, info.pts);
        assertEquals(UNSET, info.dts);
        ComponentSplice entry = (ComponentSplice) info.entries.get(0);
        assertEquals(180000L, entry.time);
        assertEquals(4000000L, entry.adjustedTime);
        assertEquals(UNSET, ((ComponentSplice) info.entries.get(1)).adjustedTime);
        assertTrue(info.isDiscontinuity);
        assertEquals(1000000L, info.duration);
        assertEquals(0x0102, info.streamId);
        assertEquals(4, info.slotIndex);

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        byte[] written = parcel.marshall();
        parcel.setDataPosition(0);
        PacketInfo copy = PacketInfo.CREATOR.createFromParcel(parcel);
        assertEquals(4000000L, ((ComponentSplice) copy.entries.get(0)).adjustedTime);
        Parcel again = Parcel.obtain();
        copy.writeToParcel(again, 0);
        assertArrayEquals(written, again.marshall());
    }

    @Test
    public void timeSignalWrapsTo33BitsAndFollowsOffset() {
        // 90001 units plus an adjustment of 2^33 - 1 wrap to 90000 units, 1 s.
        byte[] data = packet(0x1FFFFFFFFL, 0, 6, 0x80, 0, 0x01, 0x5F, 0x91);
        TimeCommand command = (TimeCommand) parse(2000000L, data).entries[0];
        assertEquals(90000L, command.time);
        assertEquals(3000000L, command.adjustedTime);
        // A packet with another offset replaces the adjuster.
        assertEquals(4000000L, ((TimeCommand) parse(3000000L, data).entries[0]).adjustedTime);
        assertEquals(UNSET, ((TimeCommand) parse(0, packet(0, 0, 6, 0x7F)).entries[0]).adjustedTime);
    }

    @Test
    public void privateCommandKeepsIdentifierBytesAndAdjustment() {
        // Command length 7 = 4 identifier bytes + 3 private bytes; low word of the adjustment has
        // its top bit set.
        PrivateCommand command = (PrivateCommand) parse(0, packet(0x80000000L, 7, 255,
                'C', 'U', 'E', 'I', 1, 2, 3)).entries[0];
        assertEquals(0x43554549L, command.identifier);
        assertArrayEquals(new byte[] {1, 2, 3}, command.privateBytes);
        assertEquals(0x80000000L, command.packetPts);
    }
}
