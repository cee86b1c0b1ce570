/*
 * Emits one value for a back gesture: the event's progress is passed through
 * predictiveBackTransform and the result goes to the collector.
 */
package app.background

import android.window.BackEvent
import kotlinx.coroutines.flow.FlowCollector

class BackProgressCollector(
    private val collector: FlowCollector<Float>,
    private val backEvent: BackEvent,
) {
    suspend fun collect() {
        val progress = backEvent.progress
        val value = ComposeInternals.predictiveBackTransform(progress)
        collector.emit(value)
    }
}
