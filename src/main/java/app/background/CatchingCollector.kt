/*
 * Collects the delegate into the collector, then runs the block once: after a failure with the
 * cause via ColorResolver.invokeWithError before rethrowing, after success with null against a
 * GuardedCollector.
 */
package app.background

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingCollector(
    private val delegate: Flow<Any?>,
    private val block: suspend FlowCollector<Any?>.(Throwable?) -> Unit
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            this.delegate.collect(collector)
        } catch (cause: Throwable) {
            ColorResolver.invokeWithError(ErrorCollector(cause), this.block, cause)
            throw cause
        }
        val guarded = GuardedCollector(collector, coroutineContext)
        // Both branches call releaseIntercepted, so the guard is released whether the block
        // returns or throws.
        try {
            this.block.invoke(guarded, null)
            guarded.releaseIntercepted()
        } catch (error: Throwable) {
            guarded.releaseIntercepted()
            throw error
        }
    }
}
