package app.background

/** One running service in the Battery screen's services list (RunningAppsContinuation). */
data class RunningServiceEntry(
    val packageName: String,
    val appName: String,
    val serviceName: String,
    val isForeground: Boolean,
    val isSystem: Boolean,
    val activeSince: Long,
    val durationMillis: Long,
    val processName: String,
    val priority: ServicePriority,
)
