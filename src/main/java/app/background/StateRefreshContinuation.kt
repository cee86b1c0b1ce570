package app.background

class StateRefreshContinuation(
    private val repository: EventFlow,
    private val request: RefreshRequest
) : suspend (zj) -> Unit {

    override suspend fun invoke(scope: zj) {
        // Suspends as long as the events flow keeps emitting.
        repository.events.collect(RequestCollector(request, 1))
    }
}
