/*
 * Suspending task that asks the widget's GlanceAppWidget to update the single widget with the
 * given id.
 */
package app.background

import android.content.Context

class WidgetUpdateCoroutine(
    val widget: WidgetReceiver,
    val context: Context,
    val appWidgetId: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        widget.glanceAppWidget.update(context, appWidgetId)
    }
}
