/*
 * Immutable record of one install-related event for a package, holding its names, an
 * InstallAction, a timestamp and three optional details. The required trio is checked non-null
 * when the object is built, while riskScore, installSource and scanSummary may be null. equals and
 * hashCode are written to handle that split, and both include every field.
 */
package com.selvitec.guard.data.local;

import app.background.InstallAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class InstallEvent {
    public final long id;
    public final String packageName;
    public final String appName;
    public final InstallAction action;
    public final long timestamp;
    /**
     * Boxed Integer so that a missing score can be held as null; equals compares it by value, not
     * by reference.
     */
    public final Integer riskScore;
    public final String installSource;
    public final String scanSummary;

    public InstallEvent(final long id, final String packageName, final String appName, final InstallAction action, final long timestamp, final Integer riskScore, final String installSource, final String scanSummary) {
        // Only packageName, appName and action go through Intrinsics.checkNotNullParameter. The three trailing fields do not.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.action = action;
        this.timestamp = timestamp;
        this.riskScore = riskScore;
        this.installSource = installSource;
        this.scanSummary = scanSummary;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof InstallEvent)) return false;
        final InstallEvent that = (InstallEvent) o;
        if (this.id != that.id) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, the same
        // contract as Objects.equals.
        if (!Intrinsics.areEqual(this.packageName, that.packageName))
            return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        // action is compared by reference with != rather than through areEqual.
        if (this.action != that.action) return false;
        if (this.timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(this.riskScore, that.riskScore)) return false;
        if (!Intrinsics.areEqual(this.installSource, that.installSource))
            return false;
        return Intrinsics.areEqual(this.scanSummary, that.scanSummary);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // The three required fields are hashed directly because the constructor has already ruled
        // out null for them.
        result = 31 * result + this.packageName.hashCode();
        result = 31 * result + this.appName.hashCode();
        result = 31 * result + this.action.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        // Objects.hashCode returns 0 for null, so an event with no score, source or summary still
        // hashes without throwing.
        result = 31 * result + (Objects.hashCode(this.riskScore));
        result = 31 * result + (Objects.hashCode(this.installSource));
        result = 31 * result + (Objects.hashCode(this.scanSummary));
        return result;
    }

    @Override
    public String toString() {
        return "InstallEvent(id=" + this.id + ", packageName=" + this.packageName + ", appName=" + this.appName + ", action=" + this.action + ", timestamp=" + this.timestamp + ", riskScore=" + this.riskScore + ", installSource=" + this.installSource + ", scanSummary=" + this.scanSummary + ")";
    }
}
