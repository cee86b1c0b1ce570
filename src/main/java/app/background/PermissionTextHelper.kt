package app.background

/** The permission screens' shared texts: the filter keys of the permission list (StateUpdater 26-28 set one). */
object PermissionTextHelper {
    @JvmField
    val permissionGroups: List<String> = listOf("all", "dangerous", "recent")

    /** The filter keys of the install-event list (its chips, ContentLambda2 14, set one through ActionTask kind 20). */
    @JvmField
    val options: List<String> = listOf("all", "installs", "updates", "uninstalls", "sideloaded")
}
