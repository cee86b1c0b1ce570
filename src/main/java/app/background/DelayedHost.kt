package app.background

import kotlinx.coroutines.Deferred

/** What DelayedRunner waits on: its controller's ready signal. */
interface DelayedHost {
    val controller: Controller

    interface Controller {
        val readySignal: Deferred<*>
    }
}
