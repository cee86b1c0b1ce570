/*
 * Runs a suspending block in a given scope and settles a CompletableDeferred with the outcome: a
 * returned value completes it, a thrown error completes it exceptionally.
 */
package app.background

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ResultWrappingContinuation(
    private val owner: CompletableDeferred<Any?>,
    private val block: suspend (CoroutineScope) -> Any?
) {
    suspend fun run(scope: CoroutineScope) {
        // runCatching catches every Throwable, including CancellationException, so cancellation of
        // the block also reaches the deferred as a failure.
        val result = runCatching { block(scope) }
        result.fold(
            onSuccess = { owner.complete(it) },
            onFailure = {
                owner.completeExceptionally(it)
            }
        )
    }
}
