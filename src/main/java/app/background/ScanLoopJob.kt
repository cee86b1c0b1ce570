/*
 * Repeats forever: each pass builds an x8 from the progress state, the repository, a shared pX,
 * the scope and 3, then hands it to oJ.u(...).Z.
 */
package app.background

import androidx.compose.runtime.MutableState
import app.background.c
import app.background.jz
import app.background.lz
import app.background.oJ
import app.background.oL
import app.background.pX
import app.background.v1
import app.background.x8
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

class ScanLoopJob(
    private val progress: MutableState<*>,
    private val repository: lz
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val scale = pX()
        // Set before the loop and shared with every frame, so the pause below is taken only after
        // a frame sets d to zero.
        scale.d = 1.0f

        // No exit condition; the loop ends only by an exception, such as cancellation at a
        // suspension point.
        while (true) {
            val frame = x8(progress, repository, scale, coroutineScope, 3)
            // A context holding a v1.E element aborts the loop before the frame runs.
            if (coroutineContext[v1.E] != null) {
                throw ClassCastException()
            }
            oJ.u(coroutineContext).Z(frame)

            // A scale of zero pauses the loop until it becomes positive again.
            if (scale.d == 0.0f) {
                oL.T(c(17, coroutineScope)).first(jz(2, null))
            }
        }
    }
}
