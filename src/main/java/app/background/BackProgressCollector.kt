package app.background

import android.window.BackEvent

class BackProgressCollector(
    private val collector: ProgressSink,
    private val backEvent: BackEvent,
) {
    /**
     * Emits the eased back-gesture progress rather than the raw value.
     */
    suspend fun collect() {
        val progress = backEvent.progress
        val value = BackEasing.interpolate(progress)
        collector.emit(value)
    }
}
