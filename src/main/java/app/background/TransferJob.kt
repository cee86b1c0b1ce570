/*
 * Launches TransferWork, waits for the owner's outcome, then settles the event stream. If
 * job.isRunning() reports true the job is cancelled and joined, and on success a fresh StartEvent
 * with its EndEvent is emitted; otherwise the callback's active event is closed with an end or
 * cancel event. The active event is cleared in every case.
 */
package app.background

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TransferJob(
    private val owner: OutcomeScope,
    private val duration: Long,
    private val channel: EventFlow,
    private val callback: ScanOwner
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, TransferWork(callback, duration, channel))
        val succeeded = owner.awaitOutcome()
        if (job.isRunning()) {
            job.cancel(null)
            job.join()
            if (succeeded) {
                val start = StartEvent(duration)
                val end = EndEvent(start)
                channel.emit(start)
                channel.emit(end)
            }
        } else {
            callback.activeEvent?.let { event ->
                channel.emit(if (succeeded) EndEvent(event) else CancelEvent(event))
            }
        }
        callback.activeEvent = null
    }
}
