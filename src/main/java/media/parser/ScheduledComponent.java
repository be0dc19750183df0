/*
 * One component of a scheduled event: its tag and its UTC time in seconds.
 */
package media.parser;

public final class ScheduledComponent {

    public final int componentTag;
    public final long utcTime;

    public ScheduledComponent(int componentTag, long utcTime) {
        this.componentTag = componentTag;
        this.utcTime = utcTime;
    }
}
