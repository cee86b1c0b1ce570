/*
 * Loops while the given scope stays active, each pass building an Ma0 from host and one value
 * taken once from the scope's context, then passing it to oJ.u(...).Z.
 */
package app.background

import app.background.Ma0
import app.background.UK
import app.background.ld0
import app.background.oJ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class PeriodicTicker(private val host: ld0) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Read once before the loop, so every pass reuses the same value.
        val delayInterval = UK.y(coroutineScope.coroutineContext)
        while (coroutineScope.isActive) {
            val operation = Ma0(host, delayInterval)
            oJ.u(coroutineContext).Z(operation)
        }
    }
}
