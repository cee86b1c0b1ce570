/*
 * Emits the scope and action through the owner's source only when the owner is enabled and the
 * source is non-null; otherwise it returns without doing anything.
 */
package app.background

import kotlinx.coroutines.coroutineScope

class StatusCollectContinuation(
    private val mode: Int,
    private val owner: ScanOwner
) {
    suspend fun run(scope: GestureScope, action: Long) {
        if (owner.enabled) {
            val flow = owner.source ?: return
            // coroutineScope makes the emit wait for every child coroutine it starts before run
            // returns.
            coroutineScope {
                flow.emit(scope, action)
            }
        } else {
            return
        }
    }
}
