package app.background

import android.graphics.drawable.Drawable
import java.io.File
import java.util.Locale

/** The Optimizer screen's tabs, in the order of its tab row. */
enum class OptimizerTab { OVERVIEW, CACHE, PROCESSES, DUPLICATES, BLOATWARE, HIBERNATE }

/** A running process's category, from its package and importance (RunningAppsLoader). */
enum class ProcessImportance { ESSENTIAL_SYSTEM, USER_ACTIVE, BACKGROUND_SERVICE, CACHED, KILLABLE }

/** A running app process with its memory (PSS, kB). */
data class MemoryItem(
    @JvmField val packageName: String,
    @JvmField val name: String,
    @JvmField val icon: Drawable?,
    @JvmField val processName: String,
    @JvmField val isForeground: Boolean,
    @JvmField val category: ProcessImportance,
    @JvmField val importance: Int,
    @JvmField val ramKb: Long,
) {
    /** Background services, cached and killable processes can be ended; system and active ones are protected. */
    val isKillable: Boolean
        get() = category == ProcessImportance.KILLABLE || category == ProcessImportance.CACHED ||
            category == ProcessImportance.BACKGROUND_SERVICE
}

/** An installed app's storage use (StorageStatsLoader). */
data class StorageItem(
    @JvmField val packageName: String,
    @JvmField val appName: String,
    @JvmField val icon: Drawable?,
    @JvmField val cacheBytes: Long,
    @JvmField val dataBytes: Long,
    @JvmField val appBytes: Long,
    @JvmField val isSystem: Boolean,
)

/** One part of the storage bar; color is an ARGB value. */
data class StorageSegment(@JvmField val label: String, @JvmField val bytes: Long, @JvmField val color: Long)

/** Internal storage totals and what the installed apps take of them. */
data class StorageBreakdown(
    @JvmField val total: Long,
    @JvmField val used: Long,
    @JvmField val free: Long,
    @JvmField val appBytes: Long,
    @JvmField val dataBytes: Long,
    @JvmField val cacheBytes: Long,
) {
    /** Apps, app data, cache, the rest of the used space, and free space. */
    fun segments(): List<StorageSegment> {
        val other = (used - appBytes - dataBytes - cacheBytes).coerceAtLeast(0L)
        return listOf(
            StorageSegment("Apps", appBytes, 0xFF2196F3L),
            StorageSegment("App data", dataBytes, 0xFF9C27B0L),
            StorageSegment("Cache", cacheBytes, 0xFFFF9800L),
            StorageSegment("Other", other, 0xFF607D8BL),
            StorageSegment("Free", free, 0xFF4CAF50L),
        )
    }
}

/** The result of a boost: processes ended and the memory (PSS, kB) they held. */
data class OptimizeResult(@JvmField val killedCount: Int, @JvmField val freedKb: Long)

/** Progress of the duplicate scan: files hashed of those to hash, the folder at hand, groups so far. */
data class ScanSummary(
    @JvmField val scannedCount: Int,
    @JvmField val totalFiles: Int,
    @JvmField val currentPath: String,
    @JvmField val groups: Int,
)

/** Kinds of files the duplicate finder looks at. */
enum class FileKey {
    IMAGES, VIDEOS, AUDIO, DOCUMENTS, DOWNLOADS, OTHER;

    companion object {
        /** The kind of a file by its extension; unknown kinds count as downloads when they lie in Downloads. */
        @JvmStatic
        fun from(ext: String, inDownloads: Boolean): FileKey = when (ext.lowercase(Locale.ROOT)) {
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif" -> IMAGES
            "mp4", "mkv", "avi", "mov", "3gp", "webm" -> VIDEOS
            "mp3", "wav", "ogg", "flac", "m4a", "aac", "opus" -> AUDIO
            "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv", "odt" -> DOCUMENTS
            else -> if (inDownloads) DOWNLOADS else OTHER
        }
    }
}

/** Identical files (same MD5); savingsBytes is what deleting all copies but one frees. */
data class DuplicateGroup(
    @JvmField val hash: String,
    @JvmField val files: List<DuplicateFile>,
    @JvmField val savingsBytes: Long,
    @JvmField val key: FileKey,
)

/**
 * What a duplicate scan reads and leaves: the Downloads path (downloadsPath) and the groups found.
 * The security scan's ScanState is another class.
 */
class DuplicateScanState(@JvmField val downloadsPath: Lazy<String>) {
    @JvmField
    var results: List<DuplicateGroup> = emptyList()

    companion object {
        /** Appends every regular file under dir (depth first), skipping hidden entries. */
        @JvmStatic
        fun collectFiles(dir: File, into: MutableList<File>) {
            val children = dir.listFiles() ?: return
            for (child in children) {
                if (child.name.startsWith(".")) continue
                if (child.isDirectory) collectFiles(child, into) else if (child.isFile) into.add(child)
            }
        }
    }
}

/** How safely a preinstalled app can be removed. */
enum class RemovalSafety { SAFE_TO_DISABLE, SAFE_TO_UNINSTALL, CAUTION, DONT_TOUCH }

/** Who put a preinstalled app on the device. */
enum class InstallSource { CARRIER, MANUFACTURER, SOCIAL_MEDIA_PREINSTALL, SHOPPING_PREINSTALL, GAME_PREINSTALL }

/**
 * A bloatware rule: pattern is a package name or a "prefix.*". A rule applies when exact is set or
 * when the detected manufacturer contains name; group says what the app is.
 */
data class AppRule(
    @JvmField val name: String,
    @JvmField val pattern: String,
    @JvmField val exact: Boolean,
    @JvmField val category: InstallSource,
    @JvmField val group: String,
    @JvmField val safety: RemovalSafety,
)

/** An installed app that a bloatware rule matched. */
data class AppEntry(
    @JvmField val packageName: String,
    @JvmField val name: String,
    @JvmField val icon: Drawable?,
    @JvmField val ruleName: String,
    @JvmField val category: InstallSource,
    @JvmField val details: String,
    @JvmField val safety: RemovalSafety,
    @JvmField val disabled: Boolean,
) {
    @JvmField
    val summary: String = when (safety) {
        RemovalSafety.SAFE_TO_DISABLE -> "Can be disabled in Settings > Apps without affecting the system."
        RemovalSafety.SAFE_TO_UNINSTALL -> "Can be uninstalled; reinstall it from the store if you miss it."
        RemovalSafety.CAUTION -> "Disabling may affect other features. Proceed with care."
        RemovalSafety.DONT_TOUCH -> "Needed by the system. Leave it enabled."
    }
}
