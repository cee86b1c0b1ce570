/*
 * Runs the block in a child coroutine scope through ScopedResultCollector, which gets an initially
 * empty AtomicReference slot, and returns what that scope produced.
 */
package app.background

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CancellableRunner(private val scope: ScopeHost, private val block: SuspendBlock) {
    suspend fun run(outerScope: CoroutineScope): Any? {
        val ref = AtomicReference<Cancellable?>(null)
        val result = coroutineScope(ScopedResultCollector(scope, block, outerScope, ref, null))
        // Cancel whatever the block left registered once it has completed.
        ref.get()?.cancel(null)
        return result
    }
}
