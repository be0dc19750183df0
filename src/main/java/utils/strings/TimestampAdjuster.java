/*
 * Maps 90 kHz stream times to microseconds relative to a first sample time. The first sample
 * passed to adjustSample fixes the offset that moves it onto the first sample time given at
 * construction; every later time gets the same offset.
 */
package utils.strings;

public final class TimestampAdjuster {

    // Marks an absent time, as in the parser.
    public static final long TIME_UNSET = -9223372036854775807L;

    private final long firstSampleUs;
    private long offsetUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleUs) {
        this.firstSampleUs = firstSampleUs;
    }

    /**
     * Returns the offset added to every time, or the absent-time marker before the first sample.
     */
    public long getOffset() {
        return offsetUs;
    }

    public long adjustSample(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleUs - timeUs;
        }
        return timeUs + offsetUs;
    }

    /**
     * Turns a 90 kHz time into adjusted microseconds; an absent time stays absent.
     */
    public long adjustTime(long time90kHz) {
        return time90kHz == TIME_UNSET ? TIME_UNSET : adjustSample(time90kHz * 1000000L / 90000L);
    }
}
