package com.selvitec.guard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Small helpers to drive Compose content without the compose-test rule (callable from Java). */
object ComposeTestSupport {
    /** Runs the main looper for [millis] of simulated time, frame by frame (Choreographer frames, animations). */
    @JvmStatic
    fun settle(millis: Long = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        var t = 0L
        while (t < millis) {
            looper.idleFor(Duration.ofMillis(16))
            t += 16
        }
        looper.idle()
    }

    /**
     * Call after destroying an activity, at the end of every test that ran Compose content without
     * the compose-test rule: Robolectric clears the main looper between tests, and a dispatch that
     * Compose's AndroidUiDispatcher had posted but not yet run would leave it stuck for every later
     * test in the same sandbox (no more recomposition; compose-test rules then never get idle).
     */
    @JvmStatic
    fun drainMainLooper() {
        val looper = shadowOf(Looper.getMainLooper())
        var i = 0
        while (i++ < 1000 && looper.nextScheduledTaskTime != Duration.ZERO) {
            looper.runToNextTask()
        }
        looper.idle()
    }

    @JvmStatic
    fun composeRoot(activity: Activity): ViewRootForTest =
        composeRoot(activity.window.decorView) ?: error("no Compose content in ${activity.window.decorView}")

    /** The Compose root under [v] (an activity's decor view, or a dialog window's). */
    @JvmStatic
    fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The (merged) semantics nodes, after the pending measure and layout: Compose lays out in the
     * draw pass that an invalidate asks for, which Robolectric's frames don't run.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        composeRoot(activity).apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    @JvmStatic
    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** The texts of the (merged) nodes marked selected, e.g. the current bottom-bar item. */
    @JvmStatic
    fun selectedTexts(activity: Activity): List<String> =
        nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { it.texts() }

    /** Finds the clickable (merged) node that shows [text] and invokes its OnClick semantics action. */
    @JvmStatic
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config && text in it.texts() }
            ?: error("no clickable node with text '$text'; texts: ${texts(activity)}")
        val action = node.config[SemanticsActions.OnClick].action ?: error("OnClick without action")
        check(action()) { "click on '$text' was not handled" }
    }

    /** Draws the whole window (decor view) into a software bitmap and writes it as PNG. */
    @JvmStatic
    fun screenshot(activity: Activity, file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
