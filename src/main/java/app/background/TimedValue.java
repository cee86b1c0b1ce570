/*
 * An immutable pair of an int count and a long timestamp in milliseconds, both fixed at
 * construction.
 */
package app.background;

public final class TimedValue {
    public final int count;
    public final long timestampMillis;

    public TimedValue(int count, long timestampMillis) {
        this.count = count;
        this.timestampMillis = timestampMillis;
    }
}
