/*
 * Drives MainActivity on screen under Robolectric: from Home, the status card opens Security; a
 * scan lists the installed fake packages with a risk badge and the summary cards; the history
 * screen shows the stored scan and empties it when cleared. A second test denies all-files access
 * and checks that a deep scan first shows a dialog whose "Grant Access" button starts the matching
 * settings activity. Each test completes onboarding before building the activity and waits on
 * screen text through RootTestSupport. Teardown destroys the activity, drains the main looper and
 * then closes the component's database.
 */
package app.background

import androidx.test.core.app.ApplicationProvider
import app.background.SecurityTestSupport.install
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.MainActivity
import com.selvitec.guard.R
import com.selvitec.guard.RootTestSupport
import android.app.AppOpsManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * On screen, Home's status card opens Security, whose scan lists the packages fed to
 * the PackageManager; "View Scan History" shows the scan it stored, and clearing empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class SecurityScreenTest {
    private val app: GuardApplication = ApplicationProvider.getApplicationContext()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun pauseChoreographer() {
        // ScoreDial's ring transition runs forever: an unpaused Robolectric choreographer advances the
        // clock at each frame request, so the looper would never get idle. Paused, a frame comes only
        // when a settle step moves the clock.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // The null-safe chain covers a test that fails before the activity is built; pause, stop
        // and destroy follow the normal lifecycle order.
        controller?.pause()?.stop()?.destroy()
        // Runs the work posted during destroy before the database is closed on the next line.
        ComposeTestSupport.drainMainLooper()
        (app.generatedComponent() as AppComponentImpl).databaseProvider.get().close()
    }

    @Test
    fun statusCardOpensSecurityWhoseScanListsAppsAndHistoryShowsThenClearsTheScan() {
        install(app, "com.example.notes", "Clean Notes", listOf("android.permission.INTERNET"), installer = "com.android.vending")
        install(app, "com.android.smsreg.service", "SMS Service",
            listOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.INTERNET"), targetSdk = 22)
        // Marks onboarding as done, so the activity can reach Home and the wait for its "Quick
        // Scan" text can succeed.
        RootTestSupport.completeOnboarding(app)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        RootTestSupport.settleUntilText(activity, "Quick Scan")

        // The card is found by the "unprotected" status text, which the test expects because no
        // protection has been granted in this setup.
        ComposeTestSupport.click(activity, app.getString(R.string.home_status_unprotected))
        var texts = RootTestSupport.settleUntilText(activity, "Start Scan")
        assertTrue(texts.toString(), app.getString(R.string.security_title) in texts)

        ComposeTestSupport.click(activity, "Start Scan")
        texts = RootTestSupport.settleUntilText(activity, "Scan Again")
        assertTrue(texts.toString(), texts.containsAll(listOf("Clean Notes", "SMS Service", app.getString(R.string.security_all_scanned_apps))))
        // The SMS package should carry a CRITICAL or HIGH badge, and the test accepts either one.
        assertTrue(texts.toString(), texts.any { it.startsWith("CRITICAL") || it.startsWith("HIGH") })
        // The summary of the scan: its rating card, the score card, the Safe / Attention / Risky chips.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d+ apps scanned · \\d+ threats · \\d+ trackers")) })
        assertTrue(texts.toString(), texts.containsAll(listOf(R.string.security_device_score, R.string.security_safe,
            R.string.security_attention, R.string.security_risky).map { app.getString(it) }))

        ComposeTestSupport.click(activity, app.getString(R.string.security_view_scan_history))
        // Every history row has text that starts with "Score ", so waiting for one shows that the
        // stored scan has loaded.
        texts = RootTestSupport.settleUntil(activity) { t -> t.any { it.startsWith("Score ") } }
        assertTrue(texts.toString(), app.getString(R.string.scan_history_title) in texts)
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d+ apps scanned · \\d+ threats · \\d+ trackers")) })

        // The clear button has no visible text, so it is found by its content description.
        RootTestSupport.clickDescription(activity, "Clear history")
        // Waits until no history row is left, while the screen title must still be shown.
        texts = RootTestSupport.settleUntil(activity) { t -> t.none { it.startsWith("Score ") } }
        assertFalse(texts.toString(), texts.any { it.startsWith("Score ") })
        assertTrue(texts.toString(), app.getString(R.string.scan_history_title) in texts)
    }

    /** Without all-files access the deep scan asks for it first; "Grant Access" opens its settings. */
    @Test
    fun deepScanWithoutAllFilesAccessAsksForIt() {
        // Sets the all-files app-op to errored for this app, so the deep scan treats the access as
        // missing.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        RootTestSupport.completeOnboarding(app)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        RootTestSupport.settleUntilText(activity, "Quick Scan")
        ComposeTestSupport.click(activity, app.getString(R.string.home_status_unprotected))
        RootTestSupport.settleUntilText(activity, "Start Deep Scan")

        ComposeTestSupport.click(activity, "Start Deep Scan")
        // The dialog shows up in ShadowDialog, not in the activity's own window, so the wait polls
        // for it there.
        RootTestSupport.settleUntil(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The AlertDialog has its own window: its texts and button are read from that window's compose root.
        val dialog = ComposeTestSupport.composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true)
        // Gathers the text of every merged semantics node in the dialog.
        val texts = dialog.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        assertTrue(texts.toString(), texts.containsAll(listOf("All Files Access Required", "Grant Access", "Cancel")))
        // Picks the clickable node labelled "Grant Access" and calls its OnClick action directly,
        // because the activity-level click helper cannot reach the dialog's window.
        dialog.first { SemanticsActions.OnClick in it.config && "Grant Access" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
        // After the click the dialog must close, and then the started intent can be checked.
        RootTestSupport.settleUntil(activity) { ShadowDialog.getLatestDialog()?.isShowing != true }
        // Robolectric records started intents instead of launching them, so the next one must
        // carry the all-files-access settings action.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity?.action)
    }
}
