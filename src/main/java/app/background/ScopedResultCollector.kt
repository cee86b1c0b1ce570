/*
 * Runs the suspend action inside a ScopedCollectorScope built from the node scope, completion
 * handler, original scope and shared atomic holder, and returns the action's result.
 */
package app.background

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class ScopedResultCollector(
    private val action: SuspendAction,
    private val onComplete: ResultHandler,
    private val originalScope: CoroutineScope,
    private val holder: AtomicReference<Any?>
) {
    suspend fun collect(nodeScope: CoroutineScope): Any? {
        val collectorScope = ScopedCollectorScope(nodeScope, onComplete, originalScope, action, holder)
        return action.invoke(collectorScope)
    }
}
