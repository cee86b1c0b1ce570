package app.background

import kotlinx.coroutines.flow.FlowCollector

class BatchProcessor(private val items: List<Any>) {
    suspend fun process(collector: FlowCollector<Any>) {
        // Every item goes through collectAll with the same collector.
        collectAll(items, collector)
    }
}

/** Emits the items to the collector one after another, in list order. */
suspend fun collectAll(items: List<Any>, collector: FlowCollector<Any>) {
    for (item in items) {
        collector.emit(item)
    }
}
