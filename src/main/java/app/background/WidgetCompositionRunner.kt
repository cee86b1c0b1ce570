/*
 * Builds four callbacks bound to state, wraps two of them in a5 and E1, combines everything with
 * nh.r and a fresh rX into an ro, and passes it with the pointer scope to V0.E.
 */
package app.background

import app.background.E1
import app.background.Ga0
import app.background.HT
import app.background.V0
import app.background.a5
import app.background.mG
import app.background.nG
import app.background.nh
import app.background.p
import app.background.rX
import app.background.ro
import app.background.to
import kotlinx.coroutines.CoroutineScope

class WidgetCompositionRunner(
    private val pointerScope: HT,
    private val state: Ga0
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val onStart = mG(state, 0)
        val onMove = nG(state, 0)
        // The same nG constructor with 0 and 1 gives two distinct callbacks over one state.
        val onCancel = nG(state, 1)
        val onEnd = p(10, state)
        // Evaluated and its value discarded.
        to.a
        val startHandler = a5(2, onStart)
        val moveHandler = E1(16, onMove)
        val gestures = ro(nh.r, rX(), null, startHandler, onEnd, onCancel, moveHandler, null)
        V0.E(pointerScope, gestures)
    }
}
