/*
 * Timing of one packet handed to a MetadataParser: pts is the packet time in microseconds and
 * timestampEventType the offset of the stream's times from it, also in microseconds.
 */
package metadata;

public class MediaPacket {

    public long pts;
    public long timestampEventType;
}
