package app.background

import android.content.Context
import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Per-app storage (loadStorageItems) and the internal storage totals. */
class StorageRepository(@JvmField val context: Context) {
    suspend fun getStorageItems(): List<StorageItem> = withContext(Dispatchers.IO) { loadStorageItems(this@StorageRepository) }

    /** Totals of the data partition, split by what the given apps take. */
    fun getBreakdown(items: List<StorageItem>): StorageBreakdown {
        val stat = StatFs(Environment.getDataDirectory().path)
        val total = stat.totalBytes
        val free = stat.availableBytes
        return StorageBreakdown(
            total = total,
            used = (total - free).coerceAtLeast(0L),
            free = free,
            appBytes = items.sumOf { it.appBytes },
            dataBytes = items.sumOf { it.dataBytes },
            cacheBytes = items.sumOf { it.cacheBytes },
        )
    }

    /** Empties this app's own cache folders (other apps' caches need the system) and returns the bytes freed. */
    fun clearOwnCache(): Long = listOfNotNull(context.cacheDir, context.externalCacheDir).sumOf { dir ->
        dir.listFiles().orEmpty().sumOf { child ->
            val size = child.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
            if (child.deleteRecursively()) size else 0L
        }
    }
}
