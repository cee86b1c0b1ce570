package com.selvitec.guard

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.background.ONBOARDING_COMPLETED
import app.background.dataStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * For tests that start MainActivity: the root shows onboarding until its completion is stored, and
 * DataStore, Room and the scans answer on their own threads, so waits are bounded real-time loops
 * of 16 ms looper steps (the Security screen's dial animates forever: the looper is never idle).
 */
object RootTestSupport {
    /** Stores the onboarding completion, as Skip does, so the app starts on its main screen. */
    @JvmStatic
    fun completeOnboarding(context: Context) {
        runBlocking { context.dataStore.edit { it[ONBOARDING_COMPLETED] = true } }
    }

    /** Steps the main looper until [done] holds for the shown texts (at most ~20 s); returns the texts. */
    @JvmStatic
    fun settleUntil(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(1000) {
            looper.idleFor(Duration.ofMillis(16))
            val texts = ComposeTestSupport.texts(activity)
            if (done(texts)) return texts
            Thread.sleep(10)
        }
        return ComposeTestSupport.texts(activity)
    }

    /** Steps the main looper until [text] is shown. */
    @JvmStatic
    fun settleUntilText(activity: Activity, text: String): List<String> = settleUntil(activity) { text in it }

    /** Clicks the clickable (merged) node whose content description is [description] (icon buttons). */
    @JvmStatic
    fun clickDescription(activity: Activity, description: String) {
        val node = ComposeTestSupport.nodes(activity).firstOrNull {
            SemanticsActions.OnClick in it.config && description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        } ?: error("no clickable node described '$description'")
        check(node.config[SemanticsActions.OnClick].action!!()) { "click on '$description' was not handled" }
    }
}
