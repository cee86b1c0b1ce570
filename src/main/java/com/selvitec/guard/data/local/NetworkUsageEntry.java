/*
 * Immutable traffic record for one app, with transmit and receive byte and packet counts, a
 * network type label, a timestamp and a period start and end. It stores no id and runs no argument
 * checks. equals compares all ten stored fields. hashCode and toString treat the missing id as a
 * fixed 0, so their output has the same shape as in the records that do carry an id.
 */
package com.selvitec.guard.data.local;

public final class NetworkUsageEntry {
    public final String packageName;
    public final String appName;
    public final long txBytes;
    public final long rxBytes;
    public final long txPackets;
    public final long rxPackets;
    public final String networkType;
    public final long timestamp;
    public final long periodStartMs;
    public final long periodEndMs;

    /**
     * Nothing is validated here, but packageName, appName and networkType must be non-null in
     * practice, because equals and hashCode call methods on them and would throw
     * NullPointerException otherwise.
     */
    public NetworkUsageEntry(final String packageName,
                             final String appName,
                             final long txBytes,
                             final long rxBytes,
                             final long txPackets,
                             final long rxPackets,
                             final String networkType,
                             final long timestamp,
                             final long periodStartMs,
                             final long periodEndMs) {
        this.packageName = packageName;
        this.appName = appName;
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.txPackets = txPackets;
        this.rxPackets = rxPackets;
        this.networkType = networkType;
        this.timestamp = timestamp;
        this.periodStartMs = periodStartMs;
        this.periodEndMs = periodEndMs;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkUsageEntry)) return false;
        final NetworkUsageEntry that = (NetworkUsageEntry) other;
        // String.equals is called on this object's value, so a null here throws; a null only on
        // the other side just yields false.
        if (!this.packageName.equals(that.packageName))
            return false;
        if (!this.appName.equals(that.appName)) return false;
        if (this.txBytes != that.txBytes) return false;
        if (this.rxBytes != that.rxBytes) return false;
        if (this.txPackets != that.txPackets) return false;
        if (this.rxPackets != that.rxPackets) return false;
        if (!this.networkType.equals(that.networkType))
            return false;
        if (this.timestamp != that.timestamp) return false;
        // The period bounds are compared as plain longs; nothing ties them to each other or to
        // timestamp.
        if (this.periodStartMs != that.periodStartMs) return false;
        return this.periodEndMs == that.periodEndMs;
    }

    @Override
    public int hashCode() {
        // The id is not stored and always counts as 0.
        int result = Long.hashCode(0L);
        // Long.hashCode(0L) is 0, so after this step result is exactly packageName.hashCode(); the
        // seed changes nothing but keeps the fold the same length as in the records that hash a
        // real id.
        result = 31 * result + this.packageName.hashCode();
        result = 31 * result + this.appName.hashCode();
        result = 31 * result + Long.hashCode(this.txBytes);
        result = 31 * result + Long.hashCode(this.rxBytes);
        result = 31 * result + Long.hashCode(this.txPackets);
        result = 31 * result + Long.hashCode(this.rxPackets);
        result = 31 * result + this.networkType.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Long.hashCode(this.periodStartMs);
        result = 31 * result + Long.hashCode(this.periodEndMs);
        return result;
    }

    @Override
    public String toString() {
        // id=0 is a literal in the string, not a field value, so every entry prints the same id.
        return "NetworkUsageEntry(id=0, packageName=" + this.packageName + ", appName=" + this.appName + ", txBytes=" + this.txBytes + ", rxBytes=" + this.rxBytes + ", txPackets=" + this.txPackets + ", rxPackets=" + this.rxPackets + ", networkType=" + this.networkType + ", timestamp=" + this.timestamp + ", periodStartMs=" + this.periodStartMs + ", periodEndMs=" + this.periodEndMs + ")";
    }
}
