/*
 * Checks three things about the Settings screen under Robolectric. First, the home settings action
 * of MainActivity opens it with its sections. Second, its theme cards, scheduled-scan switch and
 * Web Protection toggle change the stored theme, the unique WorkManager work and the VPN service.
 * Third, a signature update that cannot connect ends with a failure toast. The last two tests host
 * SettingsScreen in a bare ComponentActivity, with a view model from the generated component and a
 * test WorkManager. Steps act through semantics actions and then advance the main looper until the
 * expected state holds.
 */
package com.selvitec.guard.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.background.AppComponentImpl
import app.background.SIGNATURE_UPDATE_URL
import app.background.THEME_MODE
import app.background.ThemeMode
import app.background.dataStore
import background.RootTheme
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.MainActivity
import com.selvitec.guard.R
import com.selvitec.guard.RootTestSupport
import com.selvitec.guard.protection.GuardVpnService
import com.selvitec.guard.ui.viewmodel.SettingsViewModel
import com.selvitec.guard.worker.ScanScheduler
import com.selvitec.guard.worker.SignatureUpdateWorker
import androidx.datastore.preferences.core.edit
import java.net.ServerSocket
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration
import kotlin.math.abs

/** The Settings destination, its theme cards, scheduled-scan switch and Web Protection toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class SettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl

    @After
    fun tearDown() {
        // Resetting the VPN shadow clears any prepare result set by a test. isRunning is a
        // class-level flag, so it is cleared here to keep it from carrying into the next test.
        ShadowVpnService.reset()
        GuardVpnService.isRunning = false
        ComposeTestSupport.drainMainLooper()
    }

    /** Runs the main looper until [done] holds (DataStore and WorkManager answer on their own threads). */
    private fun settleUntil(activity: Activity, done: () -> Boolean) {
        // Runs up to 500 rounds. Each round advances the looper clock 16 ms, checks [done], then
        // sleeps 5 ms so other threads can answer. On timeout it returns silently and leaves the
        // assertion that follows to fail.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) {
            looper.idleFor(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(5)
        }
    }

    /**
     * Returns the node's texts, or an empty list when it has none.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** The switch on the row of [label]: the toggleable node nearest to the label. */
    private fun switchOf(activity: Activity, label: String): SemanticsNode {
        // Takes the first node showing [label] and picks the toggleable node whose center is
        // vertically closest in root coordinates. For example, with the label at y 300, a switch
        // at 305 is picked over one at 380.
        val nodes = ComposeTestSupport.nodes(activity)
        val y = nodes.first { label in it.texts() }.boundsInRoot.center.y
        // minBy throws NoSuchElementException when the screen has no toggleable node.
        return nodes.filter { SemanticsProperties.ToggleableState in it.config }.minBy { abs(it.boundsInRoot.center.y - y) }
    }

    private fun toggle(activity: Activity, label: String) {
        // Asserts that the switch's click action reported it was handled.
        assertTrue(switchOf(activity, label).config[SemanticsActions.OnClick].action!!())
    }

    @Test
    fun settingsIsReachedFromTheHomeSettingsAction() {
        // The root shows onboarding until its completion is stored.
        RootTestSupport.completeOnboarding(app)
        // The controller is kept so the activity can be paused, stopped and destroyed at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        RootTestSupport.settleUntilText(activity, "Home")
        // The settings action is an icon, so it is found by its content description rather than by
        // a text.
        val action = ComposeTestSupport.nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Settings")
        }
        assertTrue(action.config[SemanticsActions.OnClick].action!!())
        // After waiting for About, each expected text is asserted on its own, so a failure names
        // the missing one along with everything shown.
        settleUntil(activity) { "About" in ComposeTestSupport.texts(activity) }
        val shown = ComposeTestSupport.texts(activity)
        for (text in listOf("Theme", "Dark", "Light", "AMOLED", "System", "Scan new installs", "Notifications",
            "Real-time protection", "Web Protection", "Scheduled scan", "Signature Database", "Check for updates",
            "Share security report", "About", "1.3.0-beta", "GPL-3.0")) {
            assertTrue("$text: $shown", text in shown)
        }
        controller.pause().stop().destroy()
    }

    @Test
    fun themeCardScheduledScanAndWebProtection() {
        // The test WorkManager is initialised before the view model is built, so unique work
        // enqueued by the screen can be read back.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val model = component.viewModelProviders(null)[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        // This value is written during composition, so it holds the background of the latest
        // recomposition. darkTheme is false, so a dark background can only come from the stored
        // mode.
        var background = Color.Unspecified
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            RootTheme.AppTheme(darkTheme = false) {
                background = MaterialTheme.colorScheme.background
                SettingsScreen(viewModel = model)
            }
        }
        settleUntil(activity) { "Dark" in ComposeTestSupport.texts(activity) }

        // A theme card stores its mode and the root theme follows it.
        ComposeTestSupport.click(activity, "Dark")
        // Reads the stored theme mode, which is null until one is saved.
        val stored = { runBlocking { app.dataStore.data.first()[THEME_MODE] } }
        // The expected color is the DARK scheme's background from RootTheme.colorScheme, with
        // false as its second argument.
        val dark = RootTheme.colorScheme(ThemeMode.DARK, false).background
        settleUntil(activity) { stored() == "DARK" && background == dark }
        assertEquals("DARK", stored())
        assertEquals(dark, background)

        // The scheduled-scan switch enqueues the unique periodic work, and cancels it when turned off.
        val workManager = WorkManager.getInstance(app)
        // singleOrNull gives null when no work exists under the unique name, so state() is null
        // before the first toggle.
        val state = { workManager.getWorkInfosForUniqueWork(ScanScheduler.WORK_NAME).get().singleOrNull()?.state }
        toggle(activity, "Scheduled scan")
        settleUntil(activity) { state() == WorkInfo.State.ENQUEUED }
        assertEquals(WorkInfo.State.ENQUEUED, state())
        // Waits until the switch shows On before toggling again, so the second click turns it off.
        settleUntil(activity) { switchOf(activity, "Scheduled scan").config[SemanticsProperties.ToggleableState].name == "On" }
        toggle(activity, "Scheduled scan")
        // Turning the switch off should move the same unique work to CANCELLED.
        settleUntil(activity) { state() == WorkInfo.State.CANCELLED }
        assertEquals(WorkInfo.State.CANCELLED, state())

        // Web Protection asks for VPN consent first; once it is given, GuardVpnService starts.
        val consent = Intent("android.net.vpn.PREPARE")
        // A non-null prepare result means VPN consent is still needed. The toggle is then expected
        // to start that Intent for a result instead of starting the service.
        ShadowVpnService.setPrepareResult(consent)
        toggle(activity, "Web Protection")
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(consent.action, asked.intent.action)
        // No service may be started before consent is given.
        assertNull(shadowOf(app).nextStartedService)
        // Clearing the prepare result means consent counts as held when the result comes back.
        ShadowVpnService.setPrepareResult(null)
        // Delivering RESULT_OK for the consent Intent acts as the user accepting.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        settleUntil(activity) { switchOf(activity, "Web Protection").config[SemanticsProperties.ToggleableState].name == "On" }
        // nextStartedService returns the service started after consent. Its component must be
        // GuardVpnService.
        assertEquals(GuardVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("On", switchOf(activity, "Web Protection").config[SemanticsProperties.ToggleableState].name)
        controller.pause().stop().destroy()
    }

    /** With nothing listening at the update URL, the button comes back once the attempt ends and says it failed. */
    @Test
    fun signatureUpdateThatCannotConnectEndsAndSaysItFailed() {
        // "Checking..." spins forever: paused, the choreographer gives a frame only when a settle step moves the clock.
        ShadowChoreographer.setPaused(true)
        // Binding port 0 picks a free port, and closing the socket right away leaves nothing
        // listening there. A connection to that port is then refused.
        val port = ServerSocket(0).use { it.localPort }
        // The update URL is stored before the view model and screen are created.
        runBlocking { app.dataStore.edit { it[SIGNATURE_UPDATE_URL] = "http://127.0.0.1:$port/signatures.json" } }
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val model = component.viewModelProviders(null)[SettingsViewModel::class.java]!!.get() as SettingsViewModel
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { RootTheme.AppTheme(darkTheme = false) { SettingsScreen(viewModel = model) } }
        settleUntil(activity) { "Check for updates" in ComposeTestSupport.texts(activity) }

        ComposeTestSupport.click(activity, "Check for updates")
        settleUntil(activity) { "Checking..." in ComposeTestSupport.texts(activity) }
        // single() requires exactly one work entry under the signature-update unique name once
        // Checking... shows.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SignatureUpdateWorker.WORK_NAME).get().single()
        // The enqueued work waits on its constraints. Marking them met lets the worker run and try
        // the unreachable URL.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        settleUntil(activity) { "Check for updates" in ComposeTestSupport.texts(activity) }
        assertTrue(ComposeTestSupport.texts(activity).toString(), "Check for updates" in ComposeTestSupport.texts(activity))
        // The latest toast must carry the settings_signature_update_failed string.
        assertEquals(app.getString(R.string.settings_signature_update_failed), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
