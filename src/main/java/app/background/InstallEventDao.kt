package app.background

import com.selvitec.guard.data.local.InstallEvent
import kotlinx.coroutines.flow.Flow

/** Table install_events, written by the install guard. */
interface InstallEventDao {
    suspend fun insert(event: InstallEvent)

    suspend fun insertAll(events: List<InstallEvent>)

    /** All events, newest first. */
    fun getInstallEvents(): Flow<List<InstallEvent>>

    fun getRecent(limit: Int): List<InstallEvent>

    fun count(): Int
}
