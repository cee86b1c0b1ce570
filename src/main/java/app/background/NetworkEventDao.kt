package app.background

import com.selvitec.guard.data.local.NetworkUsageEntry
import kotlinx.coroutines.flow.Flow

/** Table network_usage, refilled by the network usage collector. */
interface NetworkEventDao {
    fun deleteOlderThan(timestamp: Long)

    fun insertAll(entries: List<NetworkUsageEntry>)

    /** Rows of periods starting at or after [since], heaviest traffic first. */
    fun getUsageSince(since: Long): Flow<List<NetworkUsageEntry>>
}
