/*
 * Parses one binary command packet into a Metadata object holding a single decoded command. parse
 * resets two shared scratch readers over the buffer's backing array. It reads the header fields
 * with the bit reader, then moves the byte reader past the fixed 14-byte header and picks a
 * command type from the 8-bit table id. The per-command readers consume bytes strictly in field
 * order, so the sequence of read calls must match the packet layout. The timestamp adjuster is
 * kept across calls and replaced only when a packet's offset differs.
 */
package media.parser;

import app.text3.ByteReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bits.BitReader;

import utils.strings.TimestampAdjuster;

public final class MediaPacketParser extends decoder.MetadataParser {

    /**
     * Scratch readers are reused across calls instead of allocated per packet, so one parser
     * instance must not parse two packets at the same time.
     */
    public final ByteReader scratchBytes = new ByteReader();
    public final BitReader scratchBits = new BitReader();
    public TimestampAdjuster timestampAdjuster;

    @Override
    public final metadata.Metadata parse(metadata.MediaPacket mediaPacket, ByteBuffer packetBuffer) {
        // The adjuster is rebuilt when none exists yet or when this packet's timestampEventType no
        // longer matches its offset, so later adjustTime calls use the current packet's base.
        if (timestampAdjuster == null || mediaPacket.timestampEventType != timestampAdjuster.getOffset()) {
            TimestampAdjuster newAdjuster = new TimestampAdjuster(mediaPacket.pts);
            this.timestampAdjuster = newAdjuster;
            newAdjuster.adjustSample(mediaPacket.pts - mediaPacket.timestampEventType);
        }
        // Both readers cover the same bytes up to limit; array() requires a heap buffer with an
        // accessible backing array.
        byte[] data = packetBuffer.array();
        int limit = packetBuffer.limit();
        ByteReader byteReader = this.scratchBytes;
        byteReader.reset(data, limit);
        BitReader bitReader = this.scratchBits;
        bitReader.reset(data, limit);
        // After 39 skipped bits, one flag bit and 32 more bits form a 33-bit time; for example a
        // flag of 1 and low bits of 5 give 4294967301. The mask keeps a low word with its top bit
        // set from sign-extending over the flag bit.
        bitReader.skipBits(39);
        long packetPts = ((long) bitReader.readBits(1) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        // The 12-bit value is the command length; only the private command uses it, to size its
        // payload.
        int commandLength = bitReader.readBits(12);
        int tableId = bitReader.readBits(8);
        // The bit reader consumed 39 + 33 + 20 + 12 + 8 = 112 bits, which is exactly the 14 bytes
        // skipped here, so the byte reader lands on the command body.
        byteReader.skipBytes(14);
        PacketCommand command = null;
        // 按命令类型解析
        if (tableId != 0) {
            if (tableId == 255) {
                long identifier = byteReader.readUnsignedInt();
                // The length covers the 4-byte identifier just read, so a length of 10 leaves 6
                // payload bytes; a length below 4 makes the array size negative and throws.
                int bytesToRead = commandLength - 4;
                byte[] privateBytes = new byte[bytesToRead];
                byteReader.readBytes(privateBytes, 0, bytesToRead);
                command = new PrivateCommand(identifier, privateBytes, packetPts);
            } else {
                if (tableId == 4) {
                    int eventCount = byteReader.readUnsignedByte();
                    ArrayList events = new ArrayList<>(eventCount);
                    for (int i = 0; i < eventCount; i++) {
                        long eventId = byteReader.readUnsignedInt();
                        // Only the top bit of this byte is the cancel flag; a cancelled event
                        // reads no further bytes, so the next event starts right after it.
                        boolean cancelled = (byteReader.readUnsignedByte() & 0x80) != 0;
                        ArrayList components = new ArrayList<>();
                        long duration;
                        boolean autoReturn;
                        boolean outOfNetwork;
                        boolean programSplice;
                        long utcTime;
                        int programId;
                        int availNum;
                        int availsExpected;
                        if (!cancelled) {
                            int flags = byteReader.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programSplice = (flags & 0x40) != 0;
                            boolean hasDuration = (flags & 0x20) != 0;
                            // TIME_UNSET, one above Long.MIN_VALUE, marks an absent time or
                            // duration throughout.
                            utcTime = programSplice ? byteReader.readUnsignedInt() : TimestampAdjuster.TIME_UNSET;
                            // Per-component times are read only when the program-wide flag is
                            // clear, so exactly one of utcTime or the component list carries real
                            // times.
                            if (!programSplice) {
                                int componentCount = byteReader.readUnsignedByte();
                                components = new ArrayList<>(componentCount);
                                for (int j = 0; j < componentCount; j++) {
                                    int componentTag = byteReader.readUnsignedByte();
                                    long componentUtcTime = byteReader.readUnsignedInt();
                                    components.add(new ScheduledComponent(componentTag, componentUtcTime));
                                }
                            }
                            if (hasDuration) {
                                long durationHead = byteReader.readUnsignedByte();
                                autoReturn = (durationHead & 0x80L) != 0L;
                                // Bit 0 of the head byte plus the next 32 bits form a 33-bit
                                // count, multiplied before dividing so no precision is lost: 90
                                // units become 1000, and 90000 becomes 1000000.
                                duration = ((durationHead & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                duration = TimestampAdjuster.TIME_UNSET;
                                autoReturn = false;
                            }
                            // These trailing three fields are read in this exact order after the
                            // optional duration, so moving the duration read would shift every
                            // later field.
                            programId = byteReader.readUnsignedShort();
                            availNum = byteReader.readUnsignedByte();
                            availsExpected = byteReader.readUnsignedByte();
                        } else {
                            utcTime = TimestampAdjuster.TIME_UNSET;
                            duration = TimestampAdjuster.TIME_UNSET;
                            outOfNetwork = false;
                            programSplice = false;
                            autoReturn = false;
                            programId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        events.add(new ScheduledEvent(eventId, cancelled, outOfNetwork, programSplice, components,
                                utcTime, autoReturn, duration, programId, availNum, availsExpected));
                    }
                    command = new ScheduleCommand(events);
                } else if (tableId != 5) {
                    if (tableId == 6) {
                        TimestampAdjuster adjuster = this.timestampAdjuster;
                        long time = TimeCommand.readTime(packetPts, byteReader);
                        // The raw time and its adjusted form are both kept, so the adjuster set up
                        // at the top of parse must already exist here.
                        command = new TimeCommand(time, adjuster.adjustTime(time));
                    }
                } else {
                    TimestampAdjuster adjuster = this.timestampAdjuster;
                    long timestamp = byteReader.readUnsignedInt();
                    boolean isEncrypted = (byteReader.readUnsignedByte() & 0x80) != 0;
                    List entries = Collections.emptyList();
                    long duration = TimestampAdjuster.TIME_UNSET;
                    boolean isDiscontinuity;
                    int streamId;
                    int slotIndex;
                    int trackId;
                    boolean hasAdaptation;
                    long pts;
                    boolean hasSplice;
                    boolean hasPcr;
                    if (!isEncrypted) {
                        int flags = byteReader.readUnsignedByte();
                        hasAdaptation = (flags & 0x80) != 0;
                        hasPcr = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        hasSplice = (flags & 0x10) != 0;
                        // A single time is read only when hasPcr is set and hasSplice is clear;
                        // otherwise pts keeps the absent-time marker.
                        pts = hasPcr && !hasSplice ? TimeCommand.readTime(packetPts, byteReader)
                                : TimestampAdjuster.TIME_UNSET;
                        // With hasPcr clear, the times come per entry instead, and an entry's time
                        // is read only when hasSplice is clear.
                        if (!hasPcr) {
                            int entryCount = byteReader.readUnsignedByte();
                            ArrayList entryList = new ArrayList<>(entryCount);
                            for (int i = 0; i < entryCount; i++) {
                                int componentTag = byteReader.readUnsignedByte();
                                long componentTime;
                                if (!hasSplice) {
                                    componentTime = TimeCommand.readTime(packetPts, byteReader);
                                } else {
                                    componentTime = TimestampAdjuster.TIME_UNSET;
                                }
                                entryList.add(new ComponentSplice(componentTag, componentTime,
                                        adjuster.adjustTime(componentTime)));
                            }
                            entries = entryList;
                        }
                        if (hasDuration) {
                            long durationHead = byteReader.readUnsignedByte();
                            isDiscontinuity = (durationHead & 0x80L) != 0L;
                            // This uses the same 33-bit-to-scaled conversion as the schedule
                            // branch, with bit 7 of the head byte as its own flag.
                            duration = ((durationHead & 1L) << 32 | byteReader.readUnsignedInt()) * 1000L / 90L;
                        } else {
                            isDiscontinuity = false;
                        }
                        streamId = byteReader.readUnsignedShort();
                        trackId = byteReader.readUnsignedByte();
                        slotIndex = byteReader.readUnsignedByte();
                    } else {
                        pts = TimestampAdjuster.TIME_UNSET;
                        duration = TimestampAdjuster.TIME_UNSET;
                        hasAdaptation = false;
                        hasPcr = false;
                        hasSplice = false;
                        isDiscontinuity = false;
                        streamId = 0;
                        trackId = 0;
                        slotIndex = 0;
                    }
                    // The adjusted pts is passed in the constructor's dts slot, so PacketInfo.dts
                    // holds the adjuster's mapping of pts.
                    command = new PacketInfo(timestamp, isEncrypted, hasAdaptation, hasPcr, hasSplice, pts,
                            adjuster.adjustTime(pts), entries, isDiscontinuity, duration, streamId, trackId, slotIndex);
                }
            }
        } else {
            command = new NullCommand();
        }
        // A null command, from an unrecognised table id, yields a Metadata built with no entries
        // instead of one wrapping null.
        return command == null ? new metadata.Metadata() : new metadata.Metadata(command);
    }
}
