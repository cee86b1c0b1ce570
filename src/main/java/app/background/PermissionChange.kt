package app.background

import com.selvitec.guard.data.local.PermissionEvent

/** One app's permission changes since the last scan: the permissions it gained and lost ("Permission Changes Detected"). */
data class PermissionChange(
    @JvmField val packageName: String,
    @JvmField val appName: String,
    @JvmField val granted: List<String>,
    @JvmField val revoked: List<String>,
) {
    companion object {
        /** Groups [events] (newest first) by app, keeping each app's latest change per permission. */
        @JvmStatic
        fun fromEvents(events: List<PermissionEvent>): List<PermissionChange> =
            events.groupBy { it.packageName }.map { (pkg, appEvents) ->
                val latest = appEvents.distinctBy { it.permission }
                PermissionChange(
                    pkg,
                    appEvents.first().appName,
                    latest.filter { it.isGranted }.map { it.permission },
                    latest.filter { !it.isGranted }.map { it.permission },
                )
            }
    }
}
