package app.background

import com.selvitec.guard.data.local.BatterySnapshot
import kotlinx.coroutines.flow.Flow

/** Table battery_snapshots, one row per saved battery reading. */
interface BatterySnapshotDao {
    suspend fun insert(snapshot: BatterySnapshot)

    /** Readings at or after [since], oldest first. */
    fun getSince(since: Long): Flow<List<BatterySnapshot>>

    /** All readings, oldest first. */
    fun getAll(): Flow<List<BatterySnapshot>>
}
