package app.background;

/** One package's summed usage over the queried buckets (AppUsageAnalyzer). */
public final class UsageTotals {
    /** Foreground plus foreground-service time. */
    public long totalMs;
    public long foregroundMs;
}
