/*
 * Makes sure the widget's id has a session, starting one from the given options if the manager has
 * none. It then reads that session by the same key and passes both the manager and the session to
 * the callback.
 */
package app.background

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.AppWidgetSession

internal suspend fun widgetSessionUpdate(
    context: Context,
    glanceId: GlanceId,
    launchOptions: SessionOptions,
    transportTimeoutMillis: Bundle,
    additionalOptions: suspend (SessionHost, AppWidgetSession) -> Any?,
    sessionManager: SessionHost,
) {
    if (!sessionManager.hasSession(
            context,
            glanceId.id.toSessionKey(),
        )
    ) {
        sessionManager.startSession(context, AppWidgetSession(launchOptions, glanceId, transportTimeoutMillis))
    }
    val session = sessionManager.sessions[glanceId.id.toSessionKey()] as AppWidgetSession
    additionalOptions(sessionManager, session)
}
