/*
 * Passes the store and a runner wrapping the action to ColorResolver.collect.
 */
package app.background

class ProcessCollector(
    private val store: ProcessStore,
    private val action: ProcessAction
) {
    suspend fun process() {
        val task = ProcessActionRunner(action)
        ColorResolver.collect(store, task)
    }
}
