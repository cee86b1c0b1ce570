/*
 * Builds a layout from context and widget, hands it wrapped in Jf to composition.A, then calls
 * content.E. Cancellation is swallowed; any other error is logged, then either rethrown or
 * reported through widget.d.onCompositionError before scope is cancelled.
 */
package app.background

import android.content.Context
import android.util.Log
import app.background.Jf
import app.background.d7
import app.background.f7
import app.background.hX
import app.background.jh
import app.background.vc0
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class WidgetRecompositionJob(
    private val composition: jh,
    private val widget: f7,
    private val context: Context,
    private val content: hX,
    private val scope: vc0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val layout = d7(context, widget)
            composition.A(Jf(layout, true, -1784282257))
            content.E()
        } catch (e: CancellationException) {
            // Cancellation is not a composition error.
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", e)

            // When widget.h is false the error propagates to the caller and the reporting below is
            // skipped.
            if (!widget.h) {
                throw e
            }

            val glanceId = widget.e
            widget.d.onCompositionError(context, glanceId, glanceId.a, e)
            // Runs after the error is reported, with the original error kept as the cause.
            scope.cancel(CancellationException("Error in recomposition coroutine", e))
        }
    }
}
