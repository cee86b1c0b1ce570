/*
 * Immutable record of the permissions one package held at one time, stored as a single
 * grantedPermissions string with a timestamp and no id. Both strings are checked non-null in the
 * constructor. equals, hashCode and toString use all three fields.
 */
package com.selvitec.guard.data.local;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSnapshot {
    public final String packageName;
    public final String grantedPermissions;
    public final long snapshotTimestamp;

    public PermissionSnapshot(final String packageName, final String grantedPermissions, final long snapshotTimestamp) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(grantedPermissions, "grantedPermissions");
        this.packageName = packageName;
        this.grantedPermissions = grantedPermissions;
        this.snapshotTimestamp = snapshotTimestamp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionSnapshot)) return false;
        final PermissionSnapshot that = (PermissionSnapshot) o;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        // The permissions are compared as whole strings, so the same permissions written in a
        // different order or format count as different snapshots.
        if (!Intrinsics.areEqual(this.grantedPermissions, that.grantedPermissions))
            return false;
        return this.snapshotTimestamp == that.snapshotTimestamp;
    }

    @Override
    public int hashCode() {
        // Seeds from packageName because the class has no id; hashing it directly relies on the
        // constructor's non-null check.
        int result = this.packageName.hashCode();
        result = 31 * result + this.grantedPermissions.hashCode();
        result = 31 * result + Long.hashCode(this.snapshotTimestamp);
        return result;
    }

    @Override
    public String toString() {
        return "PermissionSnapshot(packageName=" + this.packageName + ", grantedPermissions=" + this.grantedPermissions + ", snapshotTimestamp=" + this.snapshotTimestamp + ")";
    }
}
