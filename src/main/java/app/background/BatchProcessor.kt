package app.background

class BatchProcessor(private val items: List<Any>) {
    suspend fun process(collector: ItemCollector) {
        // Every item goes through collectAll with the same collector.
        collectAll(items, collector)
    }
}
