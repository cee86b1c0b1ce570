/*
 * Reads the installed apps and wires up the helpers the app-risk scan needs. SecurityScanner owns
 * an AppRepository, a TrackerDetector, a MalwareDatabase, a PermissionAnalyzer and an
 * InstallSourceDetector; the secondary constructor builds all of them from one Context and one
 * SignatureUpdateSource. startScan's flow body hands both the scanner and the flow's own collector
 * to AppRiskScanner.scanAll. AppRepository reads packages on Dispatchers.IO through
 * PackageStorageLoader, and PackageScanner.buildEntry turns one PackageInfo into an InstalledApp.
 * ViewModelCollector writes collected ScanProgress values into the security view model.
 */
package app.background

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The app-risk scanner that the Security screen and the Home quick scan share. [startScan] runs
 * [AppRiskScanner] over the installed apps; the last results stay in [results].
 */
class SecurityScanner(
    val context: Context,
    val appRepository: AppRepository,
    val trackerDetector: TrackerDetector,
    val malwareDatabase: MalwareDatabase,
    val permissionAnalyzer: PermissionAnalyzer,
    val installSourceDetector: InstallSourceDetector,
) {
    /**
     * Builds every dependency from the context. The same remoteSource goes to both TrackerDetector
     * and MalwareDatabase, so the two read one update source.
     */
    constructor(context: Context, remoteSource: SignatureUpdateSource) : this(
        context,
        AppRepository(context),
        TrackerDetector(context, remoteSource),
        MalwareDatabase(remoteSource),
        PermissionAnalyzer(),
        InstallSourceDetector(context),
    )

    /**
     * A scorer created with each scanner, separate from the instance that permissionAnalyzer
     * creates for itself.
     */
    val permissionScorer = PermissionRiskScorer()

    /** The results of the last completed scan. */
    @Volatile
    var results: List<AppScanResult> = emptyList()

    /** A cold flow: each collection scans once, emitting a [ScanProgress] per app and a final one. */
    fun startScan(): Flow<ScanProgress> = flow { AppRiskScanner(this@SecurityScanner, this).scanAll() }
}

/** The installed apps with their permissions, install source and sizes. */
class AppRepository(val context: Context) {
    /**
     * Created once per repository. getInstalledApps passes it to each PackageStorageLoader it
     * builds, which then runs as the withContext block on Dispatchers.IO.
     */
    private val scanner = PackageScanner(context)

    /** Every readable installed package, sorted by name (PackageStorageLoader), read off the main thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getInstalledApps(): List<InstalledApp> =
        withContext(Dispatchers.IO, PackageStorageLoader(scanner, null) as suspend CoroutineScope.() -> List<InstalledApp>)
}

/** Turns a PackageInfo read with GET_PERMISSIONS into an [InstalledApp]. */
class PackageScanner(@JvmField val context: Context) {
    companion object {
        /** Null for a package without application info. Sizes stay 0 without storage stats. */
        @JvmStatic
        fun buildEntry(scanner: PackageScanner, pm: PackageManager, statsManager: StorageStatsManager?, info: PackageInfo): InstalledApp? {
            // Without applicationInfo there is no label, no flags and no storage UUID to read, so
            // the package is dropped by returning null.
            val appInfo = info.applicationInfo ?: return null
            // requestedPermissions is null for a package that requests none; that case becomes an
            // empty list rather than null.
            val requested = info.requestedPermissions?.toList() ?: emptyList()
            val flags = info.requestedPermissionsFlags
            // requestedPermissionsFlags runs parallel to the requested list: flag i belongs to
            // permission i. A permission counts only if its flag exists and has
            // REQUESTED_PERMISSION_GRANTED set, so a null or shorter flags array leaves the
            // unmatched permissions out. Example: requested [CAMERA, READ_SMS] with flags
            // [GRANTED, 0] gives [CAMERA].
            val granted = requested.filterIndexed { i, _ ->
                flags != null && i < flags.size && (flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
            }
            // Any exception from the lookup, such as NameNotFoundException for a package that is
            // no longer installed, leaves installer null. It is later stored as an empty string.
            val installer = try {
                // From API 30 (R) on, getInstallSourceInfo gives the installing package. Older
                // releases fall back to getInstallerPackageName, which is deprecated from R.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pm.getInstallSourceInfo(info.packageName).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    pm.getInstallerPackageName(info.packageName)
                }
            } catch (e: Exception) {
                null
            }
            var appSize = 0L
            var dataSize = 0L
            var cacheSize = 0L
            if (statsManager != null) {
                try {
                    // Queries the volume the app lives on (storageUuid) for the calling user. The
                    // three sizes are assigned only after the call returns, so a failure leaves
                    // all three at 0 rather than a mix.
                    val stats = statsManager.queryStatsForPackage(appInfo.storageUuid, info.packageName, Process.myUserHandle())
                    appSize = stats.appBytes
                    dataSize = stats.dataBytes
                    cacheSize = stats.cacheBytes
                } catch (e: Exception) {
                    // Without usage access the sizes stay 0.
                }
            }
            // longVersionCode exists from API 28 (P); before that, the int versionCode is widened
            // to Long.
            @Suppress("DEPRECATION")
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
            // A null versionName and a null installer both become "", and a failing icon load
            // leaves icon null. isSystem tests FLAG_SYSTEM in the application flags.
            return InstalledApp(
                packageName = info.packageName,
                name = pm.getApplicationLabel(appInfo).toString(),
                versionName = info.versionName ?: "",
                versionCode = versionCode,
                permissions = requested,
                grantedPermissions = granted,
                installSource = installer ?: "",
                targetSdkVersion = appInfo.targetSdkVersion,
                icon = try { pm.getApplicationIcon(appInfo) } catch (e: Exception) { null },
                isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                firstInstallTime = info.firstInstallTime,
                lastUpdateTime = info.lastUpdateTime,
                appSizeBytes = appSize,
                dataSizeBytes = dataSize,
                cacheSizeBytes = cacheSize,
            )
        }
    }
}

/** The dangerous permissions the analysis names, with the category each belongs to. */
class PermissionAnalyzer {
    val permissionScorer = PermissionRiskScorer()

    companion object {
        // @JvmField exposes the map as a static field for Java callers. associateBy keys each of
        // the 21 entries by its full manifest permission name and keeps list order, so a name from
        // InstalledApp.permissions can be looked up directly. The entries cover all nine
        // PermissionCategory values.
        @JvmField
        val DANGEROUS_PERMISSIONS: Map<String, DangerousPermission> = listOf(
            DangerousPermission("android.permission.CAMERA", "Camera", PermissionCategory.CAMERA),
            DangerousPermission("android.permission.RECORD_AUDIO", "Microphone", PermissionCategory.MICROPHONE),
            DangerousPermission("android.permission.ACCESS_FINE_LOCATION", "Precise location", PermissionCategory.LOCATION),
            DangerousPermission("android.permission.ACCESS_COARSE_LOCATION", "Approximate location", PermissionCategory.LOCATION),
            DangerousPermission("android.permission.ACCESS_BACKGROUND_LOCATION", "Background location", PermissionCategory.LOCATION),
            DangerousPermission("android.permission.READ_CONTACTS", "Read contacts", PermissionCategory.CONTACTS),
            DangerousPermission("android.permission.WRITE_CONTACTS", "Modify contacts", PermissionCategory.CONTACTS),
            DangerousPermission("android.permission.GET_ACCOUNTS", "Find accounts", PermissionCategory.CONTACTS),
            DangerousPermission("android.permission.READ_SMS", "Read SMS", PermissionCategory.SMS),
            DangerousPermission("android.permission.SEND_SMS", "Send SMS", PermissionCategory.SMS),
            DangerousPermission("android.permission.RECEIVE_SMS", "Receive SMS", PermissionCategory.SMS),
            DangerousPermission("android.permission.READ_PHONE_STATE", "Phone state", PermissionCategory.PHONE),
            DangerousPermission("android.permission.CALL_PHONE", "Make calls", PermissionCategory.PHONE),
            DangerousPermission("android.permission.READ_CALL_LOG", "Read call log", PermissionCategory.PHONE),
            DangerousPermission("android.permission.WRITE_CALL_LOG", "Modify call log", PermissionCategory.PHONE),
            DangerousPermission("android.permission.READ_EXTERNAL_STORAGE", "Read storage", PermissionCategory.STORAGE),
            DangerousPermission("android.permission.WRITE_EXTERNAL_STORAGE", "Write storage", PermissionCategory.STORAGE),
            DangerousPermission("android.permission.MANAGE_EXTERNAL_STORAGE", "All files access", PermissionCategory.STORAGE),
            DangerousPermission("android.permission.READ_CALENDAR", "Read calendar", PermissionCategory.CALENDAR),
            DangerousPermission("android.permission.WRITE_CALENDAR", "Modify calendar", PermissionCategory.CALENDAR),
            DangerousPermission("android.permission.BODY_SENSORS", "Body sensors", PermissionCategory.SENSORS),
        ).associateBy { it.permission }
    }
}

/** Reads who installed an app (AppRiskScanner resolves the store from its package manager). */
class InstallSourceDetector(val context: Context)

/** Reads the active device administrators (SecurityScanJob lists them from its context). */
class DeviceAdminChecker(val context: Context)

/** Pushes the values of a flow into a view model; [kind] 4 is the security scan's [ScanProgress]. */
class ViewModelCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    /**
     * Only kind 4 is handled. Any other kind throws IllegalArgumentException on the first emitted
     * value, not at construction, and a value that is not a ScanProgress fails the cast with
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Each emission replaces the view model's previous _scanProgress value.
            4 -> (target as com.selvitec.guard.ui.viewmodel.SecurityViewModel)._scanProgress.value = value as ScanProgress
            else -> throw IllegalArgumentException("Unknown collector kind $kind")
        }
    }
}
