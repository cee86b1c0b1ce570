/*
 * Immutable value holding the conditions a background task needs: a network request and network
 * type, flags for charging, idle, battery and storage, and content URI triggers with two delays.
 * Instances are built as defaults, from every field, or by copying another. equals and hashCode
 * cover the same fields; toString leaves out the network request.
 */
package app.background;

import android.net.NetworkRequest;

import java.util.Set;

public final class Constraints {
    /**
     * Shared instance from the no-argument constructor: no network needed, every flag false, no
     * triggers.
     */
    public static final Constraints DEFAULT = new Constraints();
    public final NetworkRequestHolder networkCapabilities;
    public final NetworkType requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    public final Set contentUriTriggers;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;

    public Constraints() {
        networkCapabilities = new NetworkRequestHolder(null);
        requiredNetworkType = NetworkType.NOT_REQUIRED;
        requiresCharging = false;
        requiresDeviceIdle = false;
        requiresBatteryNotLow = false;
        requiresStorageNotLow = false;
        // Both delays default to -1, and hashCode folds that value to 0.
        contentTriggerUpdateDelayMillis = -1;
        contentTriggerMaxDelayMillis = -1;
        // Starts with the shared empty set, so hasContentUriTriggers returns false for defaults.
        contentUriTriggers = EmptySetHolder.instance;
    }

    public Constraints(NetworkRequestHolder networkCapabilities, NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.networkCapabilities = networkCapabilities;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * Copies field by field; the network holder and the trigger set are shared by reference with
     * the source, not duplicated.
     */
    public Constraints(Constraints other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkCapabilities = other.networkCapabilities;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    public final boolean hasContentUriTriggers() {
        return !this.contentUriTriggers.isEmpty();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class, so null or an object of any other type gives false.
        if (other == null || Constraints.class != other.getClass()) {
            return false;
        }
        Constraints constraints = (Constraints) other;
        // Network needs compare by the request inside each holder, not by holder identity, so two
        // holders wrapping equal requests match.
        return this.requiresCharging == constraints.requiresCharging && this.requiresDeviceIdle == constraints.requiresDeviceIdle && this.requiresBatteryNotLow == constraints.requiresBatteryNotLow && this.requiresStorageNotLow == constraints.requiresStorageNotLow && this.contentTriggerUpdateDelayMillis == constraints.contentTriggerUpdateDelayMillis && this.contentTriggerMaxDelayMillis == constraints.contentTriggerMaxDelayMillis && Intrinsics.areEqual(this.networkCapabilities.request, constraints.networkCapabilities.request) && this.requiredNetworkType == constraints.requiredNetworkType && Intrinsics.areEqual(this.contentUriTriggers, constraints.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash over the same fields that equals uses, so equal constraints hash
        // equally.
        int hashX = ((((this.requiredNetworkType.hashCode() * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long updateDelay = this.contentTriggerUpdateDelayMillis;
        // Each long folds to an int as its high half XOR its low half; the default -1 gives
        // 0xFFFFFFFF00000000 before the cast, which becomes 0.
        long maxDelay = this.contentTriggerMaxDelayMillis;
        int combined = (this.contentUriTriggers.hashCode() + ((hashX + (int) (updateDelay ^ (updateDelay >>> 32))) * 31 + (int) (maxDelay ^ (maxDelay >>> 32))) * 31) * 31;
        // A null request adds 0, matching equals, where two null requests compare equal.
        NetworkRequest request = this.networkCapabilities.request;
        return combined + (request != null ? request.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The network request is not part of this text, so two unequal constraints can print the
        // same string.
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
