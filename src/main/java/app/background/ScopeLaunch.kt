/*
 * Suspends while collecting the host's source flow into an ActionCollector built for the action.
 */
package app.background

class ScopeLaunch(private val host: EventFlow, private val action: Action) {
    suspend fun run() {
        host.source.collect(ActionCollector(action, 0))
    }
}
