/*
 * Scans files in order and fills result lists and counters that the caller owns. Each file is
 * verified against the cache and the known hashes within a two-second limit. Any result that is
 * not clean is kept as a threat and counted either as corrupted or as some other threat. File size
 * and age decide membership in the large and old-large lists, and a progress event fires on every
 * hundredth file and on the last one.
 */
package app.background

import java.io.File
import java.util.HashSet
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref.IntRef

class CacheFileScanner(
    private val files: ArrayList<File>,
    private val largeFiles: ArrayList<LargeFile>,
    private val scanTime: Long,
    private val oldLargeFiles: ArrayList<LargeFile>,
    private val progress: IntRef,
    private val total: Int,
    private val onProgress: (ProgressEvent) -> Unit,
    private val startTime: Long,
    private val cache: CacheStore,
    private val knownHashes: HashSet<String>,
    private val threats: ArrayList<CacheEntry>,
    private val corruptedCount: IntRef,
    private val threatCount: IntRef
) {
    suspend fun scan() {
        for (file in files) {
            // A verification that runs past 2000 ms yields null, so the file adds no threat, but
            // its size checks and progress count still run.
            val entry = withTimeoutOrNull(2000L) {
                CacheVerifier.verifyFile(cache, file, knownHashes)
            }
            if (entry != null && entry.state != EntryState.CLEAN) {
                threats.add(entry)
                if (entry.state == EntryState.CORRUPTED) {
                    corruptedCount.element++
                } else {
                    threatCount.element++
                }
            }
            val fileSize = file.length()
            // Files above 100 MiB
            if (fileSize > 100 * 1024 * 1024) {
                largeFiles.add(LargeFile(file.absolutePath, file.name, fileSize, file.lastModified()))
            }
            // Files above 50 MiB not modified for 180 days
            if (fileSize > 50 * 1024 * 1024 && scanTime - file.lastModified() > 180 * 24 * 60 * 60 * 1000L) {
                oldLargeFiles.add(LargeFile(file.absolutePath, file.name, fileSize, file.lastModified()))
            }
            progress.element++
            if (progress.element % 100 == 0 || progress.element == total) {
                onProgress(
                    ProgressEvent(
                        progress = progress.element,
                        total = total,
                        elapsedMs = System.currentTimeMillis() - startTime,
                        currentFile = file.absolutePath
                    )
                )
            }
        }
    }
}
