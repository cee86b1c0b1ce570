package app.background

import com.selvitec.guard.data.local.PermissionEvent
import kotlinx.coroutines.flow.Flow

/** Table permission_events, written by the permission monitor. */
interface PermissionEventDao {
    suspend fun writeEvent(event: PermissionEvent)

    /** Events at or after [since], newest first. */
    fun getRecentEvents(since: Long): Flow<List<PermissionEvent>>
}
