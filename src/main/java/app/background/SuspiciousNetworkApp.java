package app.background;

import app.background.CD;
import app.background.QA;

public final class SuspiciousNetworkApp {
    public final String packageName;
    public final String appName;
    public final String reason;
    public final long dataUsed;

    public SuspiciousNetworkApp(String packageName, String appName, String reason, long dataUsed) {
        QA.y(packageName, "packageName");
        QA.y(appName, "appName");
        QA.y(reason, "reason");
        this.packageName = packageName;
        this.appName = appName;
        this.reason = reason;
        this.dataUsed = dataUsed;
    }

    /**
     * Equality compares all four fields. Two records for the same package with a different reason
     * or dataUsed are not equal.
     */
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
        return QA.n(thisPkg, otherPkg)
                && QA.n(this.appName, otherApp.appName)
                && QA.n(this.reason, otherApp.reason)
                && this.dataUsed == otherApp.dataUsed;
    }

    public final int hashCode() {
        // Combines the same fields equals compares, so equal instances always hash equally.
        int b = CD.b(CD.b(this.packageName.hashCode() * 31, 31, this.appName), 31, this.reason);
        return Long.hashCode(this.dataUsed) + b;
    }

    public final String toString() {
        return "SuspiciousNetworkApp(packageName=" + this.packageName + ", appName=" + this.appName + ", reason=" + this.reason + ", dataUsed=" + this.dataUsed + ")";
    }
}
