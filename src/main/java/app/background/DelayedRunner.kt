/*
 * Suspends the caller until the await call on the host controller's ready signal returns.
 */
package app.background

class DelayedRunner(private val host: DelayedHost) {
    suspend fun run() {
        host.controller.readySignal.await()
    }
}
