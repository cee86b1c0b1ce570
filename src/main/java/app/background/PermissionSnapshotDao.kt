package app.background

import com.selvitec.guard.data.local.PermissionSnapshot

/** Table permission_snapshots: the last granted set per package. */
interface PermissionSnapshotDao {
    suspend fun snapshotFor(packageName: String): PermissionSnapshot?

    /** Replaces the package's previous snapshot. */
    suspend fun writeSnapshot(snapshot: PermissionSnapshot)
}
