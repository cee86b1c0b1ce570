/*
 * Hosts AntiTheftScreen in a plain ComponentActivity, using an AntiTheftViewModel built from the
 * application's generated component. The test reads the screen through ComposeTestSupport's
 * semantics nodes. It presses buttons by calling their OnClick semantics action directly and then
 * steps the main looper in 16 ms frames so the UI recomposes. The admin grant is simulated on the
 * shadow DevicePolicyManager, and a pause/resume makes the screen pick it up.
 */
package com.selvitec.guard.ui

import com.selvitec.guard.ComposeTestSupport
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.antitheft.GuardDeviceAdminReceiver
import com.selvitec.guard.ui.viewmodel.AntiTheftViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The wipe stays disabled until device admin is active; the enable button asks for admin; the confirmed wipe reaches the policy manager. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class AntiTheftScreenTest {
    /**
     * The cast fails unless the test application is GuardApplication.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl
    private val policyManager = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    /**
     * This is the admin component that the enable intent must name and that the shadow policy
     * manager later marks active.
     */
    private val admin = ComponentName(app, GuardDeviceAdminReceiver::class.java)

    @After
    fun drainMainLooper() {
        val looper = shadowOf(Looper.getMainLooper())
        var i = 0
        // Runs due tasks until nothing is scheduled later, capped at 1000 steps so a task that
        // keeps rescheduling itself cannot hang teardown. The final idle then runs whatever is
        // posted for now.
        while (i++ < 1000 && looper.nextScheduledTaskTime != Duration.ZERO) looper.runToNextTask()
        looper.idle()
    }

    /**
     * Advances 20 frames of 16 ms, which is 320 ms of looper time.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Nodes without a Text property give an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /**
     * Matches a whole text entry, not a substring. For example, "Enable Device Admin" does not
     * match the node labelled "Enable Device Admin first".
     */
    private fun button(activity: ComponentActivity, text: String) =
        ComposeTestSupport.nodes(activity).first { SemanticsActions.OnClick in it.config && text in it.texts() }

    private fun click(activity: ComponentActivity, text: String) {
        // The action's Boolean result must be true, meaning the click was handled.
        assertTrue(button(activity, text).config[SemanticsActions.OnClick].action!!())
        settle()
    }

    @Test
    fun wipeWaitsForAdminAndTheConfirmedWipeReachesThePolicyManager() {
        // Looks up the provider for the model class in the component's map and asks it for an
        // instance.
        val model = component.viewModelProviders(null)[AntiTheftViewModel::class.java]!!.get() as AntiTheftViewModel
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { AntiTheftScreen(viewModel = model) }
        settle()

        // Without admin: the wipe button is disabled and says why.
        var shown = ComposeTestSupport.texts(activity)
        assertTrue(shown.toString(), "Device admin is not active" in shown)
        // While admin is off, no text reads "Emergency Wipe"; the disabled button carries another
        // label.
        assertFalse(shown.toString(), "Emergency Wipe" in shown)
        assertTrue(SemanticsProperties.Disabled in button(activity, "Enable Device Admin first").config)

        // The enable button asks the system for the app's admin component, with the explanation.
        click(activity, "Enable Device Admin")
        // Takes the intent the enable button started from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, intent.action)
        @Suppress("DEPRECATION")
        assertEquals(admin, intent.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN))
        assertEquals("Acme Shield needs device admin access for anti-theft features (lock, wipe).",
            intent.getStringExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION))

        // The user grants admin in the system screen; back on the screen the wipe is offered.
        shadowOf(policyManager).setActiveAdmin(admin)
        // Pausing and resuming makes the screen re-read the admin state that was just set on the
        // shadow.
        controller.pause().resume()
        settle()
        shown = ComposeTestSupport.texts(activity)
        assertTrue(shown.toString(), "Device admin is active" in shown)
        assertFalse(SemanticsProperties.Disabled in button(activity, "Emergency Wipe").config)

        click(activity, "Emergency Wipe")
        // The first click only asks for confirmation, so no wipe has reached the policy manager
        // yet.
        assertEquals(0L, shadowOf(policyManager).wipeCalledTimes)
        click(activity, "Erase Everything")
        // Only "Erase Everything" performs the wipe, and exactly once.
        assertEquals(1L, shadowOf(policyManager).wipeCalledTimes)
        assertTrue("Wipe requested." in ComposeTestSupport.texts(activity))
        activity.finish()
    }
}
