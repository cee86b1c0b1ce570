package app.background

import com.selvitec.guard.data.local.ScanHistoryEntry
import kotlinx.coroutines.flow.Flow

/** Table scan_history, written by the security scan. */
interface ScanHistoryDao {
    suspend fun insert(entry: ScanHistoryEntry)

    /** The newest ten scans, newest first. */
    suspend fun getLatest(): List<ScanHistoryEntry>

    fun getAll(): Flow<List<ScanHistoryEntry>>

    suspend fun deleteOlderThan(timestamp: Long)
}
