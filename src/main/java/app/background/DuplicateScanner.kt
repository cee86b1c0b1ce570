/*
 * Finds files with identical contents under the public media directories. Candidates are listed
 * through DuplicateScanState.collectFiles, narrowed to sizes shared by two or more files,
 * MD5-hashed, then bucketed by hash if their FileKey is selected. Buckets holding two or more
 * files become DuplicateGroup results stored in the state, and ScanSummary progress goes to the
 * collector throughout.
 */
package app.background

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class DuplicateScanner(
    private val state: DuplicateScanState,
    private val selected: Set<FileKey>,
) {
    /**
     * Runs the scan over the readable public media directories.
     * Emits [ScanSummary] updates along the way and stores the final
     * results back into [state].results.
     */
    suspend fun scan(collector: FlowCollector<ScanSummary>) {
        val downloadsPath = state.downloadsPath

        // 1. Collect candidate files
        val files = mutableListOf<File>()
        val dirs = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        )
        // Missing or unreadable directories are dropped before listing, so such a directory simply
        // contributes no files.
        dirs.filter { it.exists() && it.canRead() }
            .forEach { DuplicateScanState.collectFiles(it, files) }

        // This first total counts every candidate, while later summaries count only the same-size
        // subset, so the total can shrink after this emit.
        val totalEstimate = files.size
        collector.emit(ScanSummary(0, totalEstimate, "Grouping by size...", 0))

        // 2. Pre-filter: group by file size
        val sameSizeFiles = files.groupBy { it.length() }
            .filter { it.value.size > 1 }
            .values
            .flatten()

        // 3. Hash & group
        val seen = mutableMapOf<String, MutableList<DuplicateFile>>()
        var processed = 0

        for (file in sameSizeFiles) {
            // Cancellation is checked once per file; breaking out still goes on to build results
            // from the files hashed so far.
            if (!coroutineContext.isActive) break
            // Progress is emitted every tenth file and on the last one; with 25 files that is
            // after 10, 20 and 25, each reporting how many buckets already hold duplicates.
            processed++
            if (processed % 10 == 0 || processed == sameSizeFiles.size) {
                collector.emit(
                    ScanSummary(
                        processed, sameSizeFiles.size,
                        file.parentFile?.name ?: "",
                        seen.filter { it.value.size > 1 }.size
                    )
                )
            }
            // MD5 of the file contents; files that cannot be read are skipped
            val hash = try {
                val digest = MessageDigest.getInstance("MD5")
                FileInputStream(file).use { stream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) break
                        digest.update(buffer, 0, read)
                    }
                }
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving a
                // 32-character key for the seen map.
                digest.digest().joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                // Any read failure yields null and the elvis continue skips the file, so it joins
                // no group although processed already counted it.
                null
            } ?: continue
            // The empty default gives "" for names without a dot, such as "README"; this extension
            // also picks the MIME type below.
            val ext = file.name.substringAfterLast('.', "")

            // Only keep file kinds the caller selected
            val downloads = downloadsPath.value
            // The selection check comes after hashing, so files of unselected kinds are read in
            // full before being skipped.
            if (FileKey.from(ext, file.absolutePath.startsWith(downloads)) !in selected) continue

            seen.getOrPut(hash) { mutableListOf() }.add(
                DuplicateFile(
                    file.absolutePath,
                    file.name,
                    file.length(),
                    file.lastModified(),
                    when (ext.lowercase()) {
                        "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"
                        "webp" -> "image/webp"; "bmp" -> "image/bmp"; "pdf" -> "application/pdf"
                        "doc" -> "application/msword"
                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        "xls" -> "application/vnd.ms-excel"; "txt" -> "text/plain"
                        "csv" -> "text/csv"; "mp3" -> "audio/mpeg"; "wav" -> "audio/wav"
                        "ogg" -> "audio/ogg"; "flac" -> "audio/flac"; "m4a" -> "audio/mp4"
                        "mp4" -> "video/mp4"; "mkv" -> "video/x-matroska"; "avi" -> "video/x-msvideo"
                        "mov" -> "video/quicktime"; else -> null
                    }
                )
            )
        }

        // 4. Build final groups (only keep actual duplicates)
        state.results = seen.filter { it.value.size > 1 }.map { (hash, list) ->
            val sample = list.first()
            // The group's key and size come from its first file alone, since all members share one
            // hash.
            val ext = sample.name.substringAfterLast('.', "")
            // Three 4 MB copies save 4 × (3 − 1) = 8 MB. The descending sort puts the largest
            // savings first.
            DuplicateGroup(
                hash = hash,
                files = list.sortedBy { it.path },
                savingsBytes = sample.size * (list.size - 1),
                key = FileKey.from(ext, sample.path.startsWith(downloadsPath.value))
            )
        }.sortedByDescending { it.savingsBytes }

        collector.emit(ScanSummary(sameSizeFiles.size, sameSizeFiles.size, "Complete", state.results.size))
    }
}
