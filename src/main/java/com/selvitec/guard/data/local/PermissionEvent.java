/*
 * Immutable record of one permission's grant state for an app at a given moment, carrying an id,
 * package, app, permission and group names, a timestamp and a granted flag. A second constructor
 * omits the id and fills in 0L. Events built that way therefore differ only in their other fields.
 * equals, hashCode and toString all cover the same seven fields.
 */
package com.selvitec.guard.data.local;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observed permission state for an app. All four strings go through Intrinsics.checkNotNullParameter and are hashed
 * directly.
 */
public final class PermissionEvent {
    public final long id;
    public final String packageName;
    public final String appName;
    public final String permission;
    public final String permissionGroup;
    public final long timestamp;
    public final boolean isGranted;

    public PermissionEvent(final long id, final String packageName, final String appName, final String permission, final String permissionGroup, final long timestamp, final boolean isGranted) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(permissionGroup, "permissionGroup");
        this.id = id;
        this.packageName = packageName;
        this.appName = appName;
        this.permission = permission;
        this.permissionGroup = permissionGroup;
        this.timestamp = timestamp;
        this.isGranted = isGranted;
    }

    /**
     * Delegating through this(...) means the full constructor's argument checks also run on this
     * path.
     */
    public PermissionEvent(String packageName, String appName, String permission, String permissionGroup, long timestamp, boolean isGranted) {
        this(0L, packageName, appName, permission, permissionGroup, timestamp, isGranted);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionEvent)) return false;
        final PermissionEvent that = (PermissionEvent) o;
        // id takes part in equality, so an event with id 0 is unequal to an otherwise identical
        // event that has a nonzero id.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.packageName, that.packageName))
            return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.permission, that.permission)) return false;
        if (!Intrinsics.areEqual(this.permissionGroup, that.permissionGroup))
            return false;
        if (this.timestamp != that.timestamp) return false;
        return this.isGranted == that.isGranted;
    }

    @Override
    public int hashCode() {
        // For id = 0 the seed is 0, so after the next step result is just packageName.hashCode().
        int result = Long.hashCode(this.id);
        result = 31 * result + this.packageName.hashCode();
        result = 31 * result + this.appName.hashCode();
        result = 31 * result + this.permission.hashCode();
        result = 31 * result + this.permissionGroup.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isGranted alone
        // changes the hash.
        result = 31 * result + Boolean.hashCode(this.isGranted);
        return result;
    }

    @Override
    public String toString() {
        return "PermissionEvent(id=" + this.id + ", packageName=" + this.packageName + ", appName=" + this.appName + ", permission=" + this.permission + ", permissionGroup=" + this.permissionGroup + ", timestamp=" + this.timestamp + ", isGranted=" + this.isGranted + ")";
    }
}
