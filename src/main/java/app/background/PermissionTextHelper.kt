package app.background

/** The permission screens' shared texts: the filter keys of the permission list (StateUpdater 26-28 set one). */
object PermissionTextHelper {
    @JvmField
    val permissionGroups: List<String> = listOf("all", "dangerous", "recent")
}
