/*
 * Immutable record of one scan's results: when it ran, how many apps were scanned, how many
 * threats and trackers were found, an overall score, the flagged apps as one string and how long
 * the scan took. equals and hashCode fold all eight fields in declaration order, and toString
 * prints them in the same order.
 */
package com.selvitec.guard.data.local;

import kotlin.jvm.internal.Intrinsics;

/**
 * Summary of one scan run. Only flaggedApps goes through Intrinsics.checkNotNullParameter, and the counts and score are stored
 * unchecked.
 */
public final class ScanHistoryEntry {
    public final long id;
    public final long timestamp;
    public final int totalAppsScanned;
    public final int threatsFound;
    public final int trackersFound;
    public final int overallScore;
    /**
     * Held as one String whose format is set by whoever builds the entry; equals compares it
     * character for character.
     */
    public final String flaggedApps;
    public final long scanDurationMs;

    public ScanHistoryEntry(final long id, final long timestamp, final int totalAppsScanned, final int threatsFound, final int trackersFound, final int overallScore, final String flaggedApps, final long scanDurationMs) {
        Intrinsics.checkNotNullParameter(flaggedApps, "flaggedApps");
        this.id = id;
        this.timestamp = timestamp;
        this.totalAppsScanned = totalAppsScanned;
        this.threatsFound = threatsFound;
        this.trackersFound = trackersFound;
        this.overallScore = overallScore;
        this.flaggedApps = flaggedApps;
        this.scanDurationMs = scanDurationMs;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanHistoryEntry)) return false;
        final ScanHistoryEntry that = (ScanHistoryEntry) o;
        // Each comparison returns false at the first mismatch; id is included, so two runs with
        // identical results but different ids are unequal.
        if (this.id != that.id) return false;
        if (this.timestamp != that.timestamp) return false;
        if (this.totalAppsScanned != that.totalAppsScanned) return false;
        if (this.threatsFound != that.threatsFound) return false;
        if (this.trackersFound != that.trackersFound) return false;
        if (this.overallScore != that.overallScore) return false;
        // Intrinsics.areEqual also accepts null, but the constructor already forbids it here, so
        // this reduces to String.equals.
        if (!Intrinsics.areEqual(this.flaggedApps, that.flaggedApps))
            return false;
        return this.scanDurationMs == that.scanDurationMs;
    }

    @Override
    public int hashCode() {
        // Folds as result = 31 * result + h; for id = 2 and timestamp = 0, Long.hashCode gives 2
        // and the next step gives 62.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Integer.hashCode(this.totalAppsScanned);
        result = 31 * result + Integer.hashCode(this.threatsFound);
        result = 31 * result + Integer.hashCode(this.trackersFound);
        result = 31 * result + Integer.hashCode(this.overallScore);
        // Hashed without a null guard, relying on the constructor's check on flaggedApps.
        result = 31 * result + this.flaggedApps.hashCode();
        result = 31 * result + Long.hashCode(this.scanDurationMs);
        return result;
    }

    @Override
    public String toString() {
        // Copies each field into a local before concatenating; the output is the same as reading
        // the fields directly.
        long id = this.id;
        long timestamp = this.timestamp;
        int totalAppsScanned = this.totalAppsScanned;
        int threatsFound = this.threatsFound;
        int trackersFound = this.trackersFound;
        int overallScore = this.overallScore;
        String flaggedApps = this.flaggedApps;
        long scanDurationMs = this.scanDurationMs;
        return "ScanHistoryEntry(id=" + id + ", timestamp=" + timestamp + ", totalAppsScanned=" + totalAppsScanned + ", threatsFound=" + threatsFound + ", trackersFound=" + trackersFound + ", overallScore=" + overallScore + ", flaggedApps=" + flaggedApps + ", scanDurationMs=" + scanDurationMs + ")";
    }
}
