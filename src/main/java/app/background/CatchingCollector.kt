package app.background

import kotlin.coroutines.coroutineContext

class CatchingCollector(
    private val delegate: Flow,
    private val block: ComposeContentFunction
) : Flow {
    override suspend fun collect(collector: CoroutineScope2) {
        try {
            // If the upstream fails, the block runs with the error and the same cause is rethrown.
            this.delegate.collect(collector)
        } catch (cause: Throwable) {
            ColorResolver.invokeWithError(ErrorCollector(cause), this.block, cause)
            throw cause
        }
        // The block runs only after the delegate completes normally.
        val guarded = GuardedCollector(collector, coroutineContext)
        try {
            this.block.invoke(guarded, null)
            guarded.releaseIntercepted()
        } catch (error: Throwable) {
            // Intercepted state is released on both the success and the failure path.
            guarded.releaseIntercepted()
            throw error
        }
    }
}
