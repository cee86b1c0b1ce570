/*
 * Wraps the action in a HolderTask and hands it, with the filter and the holder's executor and
 * listener, to runScoped as an ExecutorTask.
 */
package app.background

// ── Runners ──────────────────────────────────────────

class WithContextRunner(
    private val owner: Holder,
    private val filter: Filter,
    private val action: Function2<*, *, *>
) {
    suspend fun run() {
        val executor = owner.executor
        val listener = owner.listener
        val task = HolderTask(owner, action, null)
        runScoped(ExecutorTask(filter, executor, task, listener, null))
    }
}
