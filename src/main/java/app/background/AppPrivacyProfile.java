/*
 * Holds an immutable summary of one app: its package name, display name, an optional icon, two
 * dangerous-permission counts and a score. Equality compares all six fields. hashCode folds the
 * same fields, in the same order, with the factor 31, so equal profiles hash equally.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class AppPrivacyProfile {
    public final String appName;
    public final Drawable icon;
    public final int grantedDangerous;
    public final String packageName;
    public final int privacyScore;
    public final int totalDangerous;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPrivacyProfile)) {
            return false;
        }
        AppPrivacyProfile other = (AppPrivacyProfile) obj;
        // Intrinsics.areEqual is null-safe: two null values count as equal, and equals is called
        // only on a non-null left side.
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, other.appName)) {
            return false;
        }
        // Drawables are compared with their own equals, which for most drawables is identity, so
        // two separately loaded copies of the same icon make the profiles unequal.
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (this.grantedDangerous != other.grantedDangerous) {
            return false;
        }
        if (this.totalDangerous != other.totalDangerous) {
            return false;
        }
        return this.privacyScore == other.privacyScore;
    }

    @Override
    public final int hashCode() {
        // The result is ((((p*31 + a)*31 + i)*31 + g)*31 + t)*31 + s, where each letter is the
        // hash of one field in declaration order. Java int overflow simply wraps.
        int withAppName = (this.packageName.hashCode() * 31 + this.appName.hashCode()) * 31;
        Drawable icon = this.icon;
        // A null icon adds 0, which keeps the hash in step with equals, since two null icons
        // compare equal.
        int withIcon = (withAppName + (icon == null ? 0 : icon.hashCode())) * 31;
        int withGranted = (withIcon + Integer.hashCode(this.grantedDangerous)) * 31;
        int withTotal = (withGranted + Integer.hashCode(this.totalDangerous)) * 31;
        return Integer.hashCode(this.privacyScore) + withTotal;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppPrivacyProfile(packageName=").append(this.packageName).append(", appName=").append(this.appName)
                .append(", icon=").append(this.icon).append(", grantedDangerous=").append(this.grantedDangerous).append(", totalDangerous=")
                .append(this.totalDangerous).append(", privacyScore=").append(this.privacyScore).append(")").toString();
    }

    /**
     * Only appName is null-checked here. The icon may legitimately be null.
     */
    public AppPrivacyProfile(String packageName, String appName, Drawable drawable, int grantedDangerous, int totalDangerous, int privacyScore) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.packageName = packageName;
        this.appName = appName;
        this.icon = drawable;
        this.grantedDangerous = grantedDangerous;
        this.totalDangerous = totalDangerous;
        this.privacyScore = privacyScore;
    }
}
