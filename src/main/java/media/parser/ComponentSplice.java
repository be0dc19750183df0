/*
 * One component of a table-id-5 command: its tag, its 90 kHz time and that time adjusted to
 * microseconds by the parser's TimestampAdjuster.
 */
package media.parser;

public final class ComponentSplice {

    public final int componentTag;
    public final long time;
    public final long adjustedTime;

    public ComponentSplice(int componentTag, long time, long adjustedTime) {
        this.componentTag = componentTag;
        this.time = time;
        this.adjustedTime = adjustedTime;
    }
}
