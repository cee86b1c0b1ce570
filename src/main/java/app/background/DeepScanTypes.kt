package app.background

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** A file found by the deep scan (space hogs and old files). */
data class LargeFile(val path: String, val name: String, val size: Long, val lastModified: Long)

/** Progress of the deep scan: files classified so far of [total]. */
data class ProgressEvent(val progress: Int, val total: Int, val elapsedMs: Long, val currentFile: String)

/** Counts of one deep scan. */
data class ScanCounts(val filesScanned: Int, val corruptedFiles: Int, val threatsFound: Int, val durationMs: Long)

/** An `Android/data` folder that belongs to no installed package. */
data class AppDataFolder(val name: String, val path: String, val sizeBytes: Long)

/** The deep scan's four tabs (threats, space hogs, old files, app leftovers) and its counts. */
data class StorageScanResult(
    val threats: List<CacheEntry>,
    val counts: ScanCounts,
    val largeFiles: List<LargeFile>,
    val oldFiles: List<LargeFile>,
    val leftovers: List<AppDataFolder>,
)

/** Verdict on one file. */
enum class EntryState { CLEAN, SUSPICIOUS, MALICIOUS, CORRUPTED }

/** What the verifier found in one file; [level] orders the threats tab. */
data class CacheEntry(
    val path: String,
    val name: String,
    val size: Long,
    val state: EntryState,
    val level: ThreatSeverity,
    val reason: String,
)

/** How a deep scan runs: known-bad file hashes (lowercase hex SHA-256) and where progress goes. */
class ScanOptions(
    val knownHashes: Set<String> = emptySet(),
    val onProgress: (ProgressEvent) -> Unit = {},
)

/** Verdicts of earlier scans, keyed by path, size and modification time, so unchanged files are not read again. */
class CacheStore {
    private val entries = ConcurrentHashMap<String, CacheEntry>()

    fun get(file: File): CacheEntry? = entries[keyOf(file)]

    fun put(file: File, entry: CacheEntry) {
        entries[keyOf(file)] = entry
    }

    val size: Int get() = entries.size

    private fun keyOf(file: File) = "${file.absolutePath}|${file.length()}|${file.lastModified()}"
}

/** What the deep scan reads: the app context and the verdict cache kept between scans. */
class StorageEnvironment(val context: Context) {
    val cacheStore = CacheStore()

    companion object {
        /** Absolute paths the walk never enters. */
        @JvmField
        val excludedPaths: Set<String> = setOf("/proc", "/sys", "/dev")
    }
}

/** Which directories the deep scan prunes. */
object ScanFilters {
    @JvmField
    val skipDirectories: Set<String> = setOf(".thumbnails", ".Trash", "lost+found", ".cache")

    @JvmStatic
    fun shouldSkip(dir: File): Boolean =
        dir.name in skipDirectories || StorageEnvironment.excludedPaths.any { dir.absolutePath == it || dir.absolutePath.startsWith("$it/") }
}

/**
 * Classifies one file: a SHA-256 among the known-bad hashes is MALICIOUS; an executable hidden
 * behind a media or document extension, or a double extension ending in .apk, is SUSPICIOUS; a
 * file whose header does not match its extension (or an APK that is not a zip) is CORRUPTED;
 * anything else is CLEAN. Empty files are not read.
 */
object CacheVerifier {
    private const val HASH_LIMIT = 32L * 1024 * 1024

    private val MAGIC: Map<String, List<ByteArray>> = mapOf(
        "jpg" to listOf(bytes(0xFF, 0xD8, 0xFF)),
        "jpeg" to listOf(bytes(0xFF, 0xD8, 0xFF)),
        "png" to listOf(bytes(0x89, 0x50, 0x4E, 0x47)),
        "gif" to listOf(bytes(0x47, 0x49, 0x46, 0x38)),
        "pdf" to listOf(bytes(0x25, 0x50, 0x44, 0x46)),
        "zip" to listOf(bytes(0x50, 0x4B, 0x03, 0x04), bytes(0x50, 0x4B, 0x05, 0x06)),
        "apk" to listOf(bytes(0x50, 0x4B, 0x03, 0x04)),
    )
    private val ELF = bytes(0x7F, 0x45, 0x4C, 0x46)
    private val DEX = bytes(0x64, 0x65, 0x78, 0x0A)
    private val DOCUMENT_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "pdf", "mp3", "mp4", "txt", "doc", "docx")

    suspend fun verifyFile(cache: CacheStore, file: File, knownHashes: Set<String>): CacheEntry? {
        cache.get(file)?.let { if (knownHashes.isEmpty() || file.length() > HASH_LIMIT) return it }
        if (!file.isFile || !file.canRead()) return null
        val size = file.length()
        val name = file.name
        val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        val entry = if (size == 0L) {
            entry(file, EntryState.CLEAN, ThreatSeverity.INFO, "Empty file")
        } else {
            val header = readHeader(file)
            val hash = if (knownHashes.isNotEmpty() && size <= HASH_LIMIT) sha256(file) else null
            val parts = name.lowercase(Locale.ROOT).split('.')
            when {
                hash != null && hash in knownHashes ->
                    entry(file, EntryState.MALICIOUS, ThreatSeverity.CRITICAL, "Matches a known malware file")
                ext in DOCUMENT_EXTENSIONS && (header.startsWith(ELF) || header.startsWith(DEX)) ->
                    entry(file, EntryState.SUSPICIOUS, ThreatSeverity.HIGH, "Executable code disguised as .$ext")
                ext == "apk" && parts.size > 2 && parts[parts.size - 2] in DOCUMENT_EXTENSIONS ->
                    entry(file, EntryState.SUSPICIOUS, ThreatSeverity.HIGH, "App package disguised as .${parts[parts.size - 2]}")
                MAGIC[ext]?.none { header.startsWith(it) } == true ->
                    entry(file, EntryState.CORRUPTED, ThreatSeverity.LOW, "Content does not match .$ext")
                else -> entry(file, EntryState.CLEAN, ThreatSeverity.INFO, "")
            }
        }
        cache.put(file, entry)
        return entry
    }

    private fun entry(file: File, state: EntryState, level: ThreatSeverity, reason: String) =
        CacheEntry(file.absolutePath, file.name, file.length(), state, level, reason)

    private fun readHeader(file: File): ByteArray = FileInputStream(file).use { input ->
        val buffer = ByteArray(8)
        val read = input.read(buffer)
        if (read <= 0) ByteArray(0) else buffer.copyOf(read)
    }

    /** Reads in 64 KiB chunks and stops when the calling coroutine is cancelled (the per-file timeout). */
    private suspend fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                currentCoroutineContext().ensureActive()
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private fun ByteArray.startsWith(prefix: ByteArray): Boolean =
        size >= prefix.size && prefix.indices.all { this[it] == prefix[it] }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
}
