/*
 * Runs the Privacy screen under Robolectric with native graphics. The first test goes through the
 * full MainActivity root; the second sets PrivacyScreen on a bare ComponentActivity with a view
 * model taken from the generated component. Fixtures go in through Robolectric shadows: an
 * installed package with granted permissions, Wi-Fi connection info, the clipboard, package
 * broadcasts to InstallGuardReceiver, and network stats fed through the FedNetworkStats shadows.
 * The tests tap labels, settle the main looper until the expected texts appear, and then assert on
 * the flat list of semantics texts. After each test the main looper is drained and the component's
 * database is closed.
 */
package com.selvitec.guard.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.MainActivity
import com.selvitec.guard.RootTestSupport
import com.selvitec.guard.privacy.InstallGuardReceiver
import com.selvitec.guard.ui.viewmodel.FedNetworkStats
import com.selvitec.guard.ui.viewmodel.FedNetworkStatsManager
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel
import android.net.INetworkStatsService
import org.robolectric.shadows.ShadowServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.time.Duration

/** On screen, the Privacy destination shows the score and fed apps, Wi-Fi, clipboard and the install log. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp", shadows = [FedNetworkStats::class, FedNetworkStatsManager::class])
class PrivacyScreenTest {
    /**
     * The test application must be GuardApplication: its generated component supplies the database
     * and the view-model providers that both tests use.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>() as GuardApplication
    private val component = app.generatedComponent() as AppComponentImpl

    @After
    fun tearDown() {
        ComposeTestSupport.drainMainLooper()
        // The main looper is drained first, so queued main-thread tasks run while the database is
        // still open.
        component.databaseProvider.get().close()
    }

    /**
     * Installs a fake package labelled [label] that requests each name in [granted] with the
     * android.permission. prefix, each one flagged as granted. Every package gets uid 10_001,
     * which is the uid the network step feeds stats for.
     */
    private fun install(pkg: String, label: String, vararg granted: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; uid = 10_001; name = label; nonLocalizedLabel = label }
            requestedPermissions = granted.map { "android.permission.$it" }.toTypedArray()
            // There is one flag entry per permission, in the same order, so each flag lines up
            // with its entry in requestedPermissions.
            requestedPermissionsFlags = granted.map { PackageInfo.REQUESTED_PERMISSION_GRANTED or 1 }.toIntArray()
        })
    }

    /** Texts of every window's Compose content (the detail sheet is a window of its own). */
    private fun windowTexts(): List<String> {
        // WindowManagerGlobal is a hidden class, so it is reached by reflection. Its mViews field
        // lists the root views of attached windows, and sheets shown in their own window are among
        // them.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Views for which composeRoot gives null are dropped. Merged semantics give one text list
        // per merged node.
        return ReflectionHelpers.getField<List<android.view.View>>(global, "mViews").mapNotNull(ComposeTestSupport::composeRoot)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
    }

    /** The line count of each text node showing [text] (real fonts: a label squeezed at 360 dp wraps). */
    private fun lineCounts(activity: android.app.Activity, text: String): List<Int> =
        ComposeTestSupport.nodes(activity, merged = false)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .map { n -> mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().lineCount }

    @Test
    fun privacyTabShowsScoreAppsWifiAndFlaggedClipboardText() {
        // The three grants back the "3/3 dangerous permissions" and "Most granted: Camera" texts
        // that are checked below.
        install("com.example.spy", "Spy Cam", "CAMERA", "RECORD_AUDIO", "ACCESS_FINE_LOCATION")
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(info).setNetworkId(3)
        // The security type is set by reflection. The test expects the screen to report SAE as
        // "Network is secure".
        ReflectionHelpers.callInstanceMethod<Any>(info, "setCurrentSecurityType", from(Int::class.javaPrimitiveType, WifiInfo.SECURITY_TYPE_SAE))
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)

        // The root shows onboarding until its completion is stored.
        RootTestSupport.completeOnboarding(app)
        // setup() takes the activity through create, start and resume, so its Compose content is
        // live before the settle loop.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RootTestSupport.settleUntilText(activity, "Privacy")
        ComposeTestSupport.click(activity, "Privacy")
        // The score, the app and the network all arrive from background loads. The screen is
        // therefore settled until all four texts are present, rather than being read once.
        var shown = RootTestSupport.settleUntil(activity) { t -> "Spy Cam" in t && "HomeNet" in t && "/100" in t && "Permission Changes Detected" in t }
        assertTrue(shown.toString(), "Your Privacy Score" in shown)
        // The score is the text node just before "/100". For example, the texts [..., "72",
        // "/100"] give "72".
        val score = shown[shown.indexOf("/100") - 1]
        assertTrue(shown.toString(), score.toInt() in 0..100)
        assertTrue(shown.toString(), shown.containsAll(listOf("3/3 dangerous permissions", "Most granted: Camera", "Network is secure")))
        // The first scan recorded Spy Cam's three grants.
        assertTrue(shown.toString(), "1 app(s) have changed permissions since last scan" in shown)
        // The change line reads like "+ Camera, Record Audio, Access Fine Location". The prefix is
        // stripped and the names are compared as a set, so their order does not matter.
        val granted = shown.first { it.startsWith("+ ") }.removePrefix("+ ").split(", ").toSet()
        assertEquals(setOf("Camera", "Record Audio", "Access Fine Location"), granted)

        // Turn clipboard monitoring on, then copy a card number.
        val switch = ComposeTestSupport.nodes(activity).first { SemanticsProperties.ToggleableState in it.config }
        // The click action returns true when it was handled.
        assertTrue(switch.config[SemanticsActions.OnClick].action!!())
        shown = RootTestSupport.settleUntil(activity) { "Active — monitoring clipboard changes" in it }
        // Once monitoring is active, setting a primary clip should produce one flagged event.
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("t", "4111 1111 1111 1111"))
        shown = RootTestSupport.settleUntil(activity) { "Flagged: Credit card" in it }
        // zipWithNext pairs each text with the one after it. So ("1", "Events") means the count 1
        // is drawn just before the Events label.
        assertTrue(shown.toString(), shown.zipWithNext().containsAll(listOf("1" to "Events", "1" to "Sensitive")))

        // The permissions list: the heatmap rows, Scan Permissions, the timeline and the most dangerous
        // apps, without the app itself; the category chips wrap, one line each.
        ComposeTestSupport.click(activity, "Permissions")
        // The settle waits for the package name, which the heatmap rows show, and for the Most
        // Dangerous Apps section.
        shown = RootTestSupport.settleUntil(activity) { "com.example.spy" in it && "Most Dangerous Apps" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Permission Heatmap", "Spy Cam", "Scan Permissions", "Permission Timeline")))
        // The heatmap's legend and its permission columns.
        assertTrue(shown.toString(), shown.containsAll(listOf("Granted", "Requested", "Not used", "Camera", "Mic", "SMS", "Location")))
        // The guard app's own package must not appear in any list.
        assertTrue(shown.toString(), app.packageName !in shown)
        // Real fonts are used at 360 dp. A chip that wrapped would report two lines, so [1] means
        // one node on one line.
        assertEquals(listOf(1), lineCounts(activity, "High Risk"))
        // A category chip opens its sheet of apps (the texts of windows other than the screen).
        ComposeTestSupport.click(activity, "Camera")
        // Computes the sheet's texts: every window's texts, minus one occurrence of each text on
        // the activity's screen. Whatever only the sheet shows is left.
        val sheet = { windowTexts().toMutableList().apply { ComposeTestSupport.texts(activity).forEach { remove(it) } } }
        // Advances up to 100 frames of 16 ms, which is 1.6 s of looper time. Frames stop being
        // advanced once the sheet title shows.
        repeat(100) { if ("Apps with Camera Access" !in sheet()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertTrue(sheet().toString(), sheet().containsAll(listOf("Apps with Camera Access", "Spy Cam", "com.example.spy")))
        // A tap on a heatmap row opens the app's detail sheet.
        ComposeTestSupport.click(activity, "com.example.spy")
        // The detail sheet also sits in a window of its own, so windowTexts is polled the same
        // way.
        repeat(100) { if ("Granted permissions (3/3)" !in windowTexts()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Granted permissions (3/3)", "Camera")))

        // The network tab: period chips and the fed app's traffic in the totals.
        val inert = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, _, _ -> null }
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService::class.java, inert as INetworkStatsService)
        // Feeds one stats row under uid 10_001, the uid that install gave Spy Cam. This is how the
        // app reaches the totals and the consumer list.
        FedNetworkStatsManager.fed[10_001 to 1] = listOf(longArrayOf(4096, 1024, 4, 1))
        ComposeTestSupport.click(activity, "Network")
        shown = RootTestSupport.settleUntil(activity) { "Total Data Usage" in it && "1 apps used network" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("24 h", "7 d", "30 d", "Top Data Consumers", "Spy Cam", "1 apps used network")))
        // The activity is finished before tearDown drains the looper and closes the database.
        activity.finish()
    }

    @Test
    fun installEventsFromTheReceiverShowInTheInstallLog() {
        // The receiver is registered by hand for package-added and package-removed broadcasts.
        // Without the package data scheme, the filter would not match the package: URIs sent
        // below.
        app.registerReceiver(InstallGuardReceiver(), IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        })
        // Both packages are installed before their broadcasts are sent. Notes requests CAMERA,
        // which the Safety 70 badge below accounts for.
        install("com.example.notes", "Notes", "CAMERA")
        install("com.example.maps", "Maps")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")))
        val dao = component.databaseProvider.get().installEventDao()
        // Idling delivers the broadcasts. The rows appear asynchronously, so the count is polled
        // on IO, up to 250 times with 20 ms sleeps, until both install events exist.
        shadowOf(Looper.getMainLooper()).idle()
        repeat(250) { if (runBlocking(Dispatchers.IO) { dao.count() } < 2) Thread.sleep(20) }
        // Maps is deleted before its removal broadcast is sent. This gives the third event, an
        // uninstall.
        shadowOf(app.packageManager).deletePackage("com.example.maps")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.maps")))

        // The view model comes straight from the component's provider map with no
        // SavedStateHandle, and the screen is hosted without the root.
        val model = component.viewModelProviders(null)[PrivacyViewModel::class.java]!!.get() as PrivacyViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PrivacyScreen(viewModel = model) }
        ComposeTestSupport.settle(200)
        ComposeTestSupport.click(activity, "Installs")
        // Waits until two Installed entries and a Removed entry are shown.
        val shown = RootTestSupport.settleUntil(activity) { t -> t.count { it == "Installed" } == 2 && "Removed" in t }
        // Counts card (after the tabs): number above each label. Both came with no installer, so both are sideloaded.
        val counts = shown.drop(shown.indexOf("Installs") + 1).zipWithNext().filter { it.second in listOf("Sideloaded", "Installs", "Updates", "Uninstalls") }.take(4).toSet()
        assertEquals(shown.toString(), setOf("2" to "Sideloaded", "2" to "Installs", "0" to "Updates", "1" to "Uninstalls"), counts)
        assertTrue(shown.toString(), shown.containsAll(listOf("Notes", "Maps", "Removed")))
        // Risk badge: camera 10 + unknown source 20 gives safety 70 for Notes; beside the time, the
        // badges and the filter chips keep one line each (the counts label, the chip and two badges say Sideloaded).
        assertTrue(shown.toString(), "Safety 70" in shown)
        assertEquals(listOf(1), lineCounts(activity, "Safety 70"))
        assertEquals(listOf(1, 1, 1, 1), lineCounts(activity, "Sideloaded"))

        ComposeTestSupport.click(activity, "Uninstalls")
        // The Uninstalls filter should leave only removal entries, so the screen settles once no
        // Installed text remains.
        val removedOnly = RootTestSupport.settleUntil(activity) { "Installed" !in it }
        assertEquals(removedOnly.toString(), listOf("Removed"), removedOnly.filter { it == "Installed" || it == "Removed" })
        activity.finish()
    }
}
