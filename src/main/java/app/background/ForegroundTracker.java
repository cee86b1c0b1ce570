/*
 * A mutable holder of foreground timing and wake data. equals, hashCode and toString all use the
 * four fields. The hash changes whenever a field changes, so an instance kept in a hash-based
 * collection must not be modified.
 */
package app.background;

/**
 * Foreground timing and wake counts of a tracked app.
 */
public final class ForegroundTracker {
    public long foregroundStartMs;
    public long totalForegroundMs;
    public int wakeCount;
    public long lastWakeTimestamp;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ForegroundTracker)) return false;
        ForegroundTracker tracker = (ForegroundTracker) o;
        if (foregroundStartMs != tracker.foregroundStartMs) return false;
        if (totalForegroundMs != tracker.totalForegroundMs) return false;
        if (wakeCount != tracker.wakeCount) return false;
        return lastWakeTimestamp == tracker.lastWakeTimestamp;
    }

    @Override
    public final int hashCode() {
        // Folds foregroundStartMs, totalForegroundMs, wakeCount and then lastWakeTimestamp,
        // multiplying by 31 between steps.
        return Long.hashCode(lastWakeTimestamp) + ((Long.hashCode(foregroundStartMs) * 31 + Long.hashCode(totalForegroundMs)) * 31 + Integer.hashCode(wakeCount)) * 31;
    }

    @Override
    public final String toString() {
        // The label reads Tracker, not the class name.
        return "Tracker(foregroundStartMs=" + foregroundStartMs + ", totalForegroundMs=" + totalForegroundMs + ", wakeCount=" + wakeCount + ", lastWakeTimestamp=" + lastWakeTimestamp + ")";
    }
}
