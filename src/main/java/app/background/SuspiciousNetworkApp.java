/*
 * Immutable value for one app flagged over its network use, holding a package name, an app name, a
 * reason text and a dataUsed count. The constructor rejects null strings through
 * Intrinsics.checkNotNullParameter. equals, hashCode and toString all cover the same four fields,
 * so instances with equal fields match as set members or map keys.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;

public final class SuspiciousNetworkApp {
    public final String packageName;
    public final String appName;
    public final String reason;
    public final long dataUsed;

    public SuspiciousNetworkApp(String packageName, String appName, String reason, long dataUsed) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.packageName = packageName;
        this.appName = appName;
        this.reason = reason;
        this.dataUsed = dataUsed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuspiciousNetworkApp)) {
            return false;
        }
        SuspiciousNetworkApp otherApp = (SuspiciousNetworkApp) other;
        String otherPkg = otherApp.packageName;
        String thisPkg = this.packageName;
        return Intrinsics.areEqual(thisPkg, otherPkg)
                && Intrinsics.areEqual(this.appName, otherApp.appName)
                && Intrinsics.areEqual(this.reason, otherApp.reason)
                && this.dataUsed == otherApp.dataUsed;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in int arithmetic that wraps on overflow; for
        // example, string hashes 1, 2 and 3 with dataUsed 4 give ((1*31+2)*31+3)*31 + 4 = 31810,
        // since Long.hashCode(4) is 4.
        int b = ((this.packageName.hashCode() * 31 + this.appName.hashCode()) * 31 + this.reason.hashCode()) * 31;
        return Long.hashCode(this.dataUsed) + b;
    }

    public final String toString() {
        return "SuspiciousNetworkApp(packageName=" + this.packageName + ", appName=" + this.appName + ", reason=" + this.reason + ", dataUsed=" + this.dataUsed + ")";
    }
}
