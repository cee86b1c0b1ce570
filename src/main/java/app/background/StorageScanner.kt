/*
 * Scans device storage and returns a StorageScanResult. It gathers root directories, walks them to
 * list visible regular files, then passes that list, the result lists and shared counters to
 * CacheFileScanner under a ten-minute limit. Afterwards it sizes folders in Android/data that
 * match no installed package, and sorts every list largest first.
 */
package app.background

import android.os.Environment
import java.io.File
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref.IntRef

class StorageScanner(private val environment: StorageEnvironment, private val options: ScanOptions) {
    suspend fun scan(): StorageScanResult {
        val start = System.currentTimeMillis()
        val largeFiles = ArrayList<LargeFile>()
        val oldFiles = ArrayList<LargeFile>()
        val threats = ArrayList<CacheEntry>()
        val ctx = environment.context
        val roots = mutableListOf<File>()
        roots.add(Environment.getExternalStorageDirectory())
        val internalRoot = ctx.filesDir.parentFile
        if (internalRoot != null) roots.add(internalRoot)
        val devStorage = File("/storage")
        if (devStorage.exists() && devStorage.canRead()) {
            devStorage.listFiles()?.filter {
                it.isDirectory && it.name != "emulated" && it.name != "self"
            }?.forEach { roots.add(it) }
        }
        val allFiles = ArrayList<File>()
        for (root in roots) {
            try {
                // Walks at most 20 levels deep and never enters directories ScanFilters rejects;
                // an exception drops only the rest of that root, and files already added stay.
                root.walkTopDown()
                    .onEnter { dir -> !ScanFilters.shouldSkip(dir) }
                    .maxDepth(20)
                    .filter { it.isFile && !it.isHidden }
                    .forEach { allFiles.add(it) }
            } catch (e: Exception) {}
        }
        val totalFiles = allFiles.size
        // These counters go into CacheFileScanner by reference, and their final values feed
        // ScanCounts.
        val scannedCount = IntRef()
        val corruptedCount = IntRef()
        val threatCount = IntRef()
        val scanPhaseStart = System.currentTimeMillis()
        // 600000 ms is ten minutes; on timeout the null result is ignored and whatever the lists
        // and counters hold so far is returned.
        withTimeoutOrNull(600000L) {
            CacheFileScanner(allFiles, largeFiles, scanPhaseStart, oldFiles, scannedCount, totalFiles, options.onProgress, start, environment.cacheStore, options.knownHashes.toHashSet(), threats, corruptedCount, threatCount).scan()
        }
        val excludedPaths = StorageEnvironment.excludedPaths
        val appFolders = mutableListOf<AppDataFolder>()
        val installedPackages = ctx.packageManager.getInstalledPackages(0)
        val packageNames = installedPackages.map { it.packageName }.toSet()
        val androidDataDir = File(Environment.getExternalStorageDirectory(), "Android/data")
        if (androidDataDir.exists() && androidDataDir.canRead()) {
            androidDataDir.listFiles()?.filter {
                // Only folders named after no installed package are kept; each is sized by summing
                // file lengths recursively, and empty ones are dropped.
                it.isDirectory && it.name !in packageNames
            }?.forEach { appDir ->
                val size = appDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                if (size > 0) appFolders.add(AppDataFolder(appDir.name, appDir.absolutePath, size))
            }
        }
        val sortedFolders = appFolders.sortedByDescending { it.sizeBytes }
        val endScan = System.currentTimeMillis()
        // Elapsed time runs from the very start, so it includes root discovery and the
        // Android/data pass.
        val stats = ScanCounts(
            scannedCount.element,
            corruptedCount.element,
            threatCount.element,
            endScan - start,
        )
        return StorageScanResult(threats, stats, largeFiles.sortedByDescending { it.size }, oldFiles.sortedByDescending { it.size }, sortedFolders)
    }
}
