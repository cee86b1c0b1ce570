/*
 * Suspends while collecting the repository's event stream, passing each event to a collector built
 * around the refresh request.
 */
package app.background

import kotlinx.coroutines.CoroutineScope

class StateRefreshContinuation(
    private val repository: EventFlow,
    private val request: RefreshRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.events.collect(RequestCollector(request, 1))
    }
}
