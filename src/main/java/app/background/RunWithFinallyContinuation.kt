/*
 * Runs the owner's task collection and always invokes the callback afterwards, whether collection
 * returns, throws or is cancelled.
 */
package app.background

class RunWithFinallyContinuation(
    private val owner: TaskRunner,
    private val onFinally: () -> Unit
) {
    suspend fun run() {
        try {
            owner.collectTasks()
        } finally {
            onFinally()
        }
    }
}
