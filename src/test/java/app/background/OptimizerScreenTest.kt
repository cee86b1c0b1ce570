/*
 * Renders OptimizerScreens.OptimizerScreen in a plain ComponentActivity with the
 * OptimizerViewModel built by the app's generated component. That instance is placed in the
 * activity's ViewModel store first, so the screen uses it. Each test feeds shadows (memory info,
 * processes with PSS, installed packages, storage stats, files in public folders, manufacturer).
 * It then repeatedly settles the main looper and reads the semantics texts until the expected
 * strings appear. Taps run a node's OnClick semantics action directly. The main looper is drained
 * after every test.
 */
package app.background

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel
import com.selvitec.guard.ui.viewmodel.ProcessMemoryShadow
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The optimizer screen, with the view model the app component builds, shows its tabs and the RAM card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp", shadows = [ProcessMemoryShadow::class])
class OptimizerScreenTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun drainMainLooper() = ComposeTestSupport.drainMainLooper()

    @Test
    fun optimizerScreenShowsTabsAndRamCard() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 8 GiB total and 2 GiB available, as 8 << 30 and 2 << 30 bytes.
            totalMem = 8L shl 30
            availMem = 2L shl 30
        })
        val component = (context as GuardApplication).generatedComponent() as AppComponentImpl
        val model = component.viewModelProviders(null)[OptimizerViewModel::class.java]!!.get() as OptimizerViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The screen takes its model from the activity's store, where the component's instance is put first.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(model)!!
        })[OptimizerViewModel::class.java]
        // OptimizerScreen is invoked with null, the current composer and 0 as its arguments.
        activity.setContent { OptimizerScreens.OptimizerScreen(null, currentComposer, 0) }

        // The RAM card's free text is the formatted available memory followed by " free".
        val free = Formatter.formatFileSize(context, 2L shl 30) + " free"
        var shown = emptyList<String>()
        // Up to 200 rounds of a 32 ms settle plus a 10 ms sleep, stopping once both the free text
        // and the stats heading show.
        for (i in 0 until 200) {
            ComposeTestSupport.settle(32)
            shown = ComposeTestSupport.texts(activity)
            if (free in shown && "Quick Stats" in shown) break
            Thread.sleep(10)
        }
        for (tab in listOf("Overview", "Cache", "Processes", "Duplicates", "Bloatware", "Hibernate")) {
            // Tab titles may carry a count, as in "Cache (1)", so a "Tab (" prefix also counts as
            // the tab.
            assertTrue(shown.toString(), shown.any { it == tab || it.startsWith("$tab (") })
        }
        assertTrue(shown.toString(), "RAM" in shown)
        assertTrue(shown.toString(), free in shown)
        // The overview tab's quick stats: RAM used is total minus available.
        assertTrue(shown.toString(), "Quick Stats" in shown)
        // RAM used is 8 GiB minus 2 GiB, which is 6 GiB.
        assertTrue(shown.toString(), Formatter.formatFileSize(context, 6L shl 30) in shown)
        activity.finish()
    }

    private fun install(pkg: String, label: String, system: Boolean = false) {
        val app = ApplicationInfo().apply {
            packageName = pkg
            name = label
            nonLocalizedLabel = label
            // FLAG_SYSTEM makes the package a system app, which the bloatware test relies on.
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    /** The optimizer screen as the app shows it, with the view model the app component builds. */
    private fun showScreen(): ComponentActivity {
        val component = (context as GuardApplication).generatedComponent() as AppComponentImpl
        val model = component.viewModelProviders(null)[OptimizerViewModel::class.java]!!.get() as OptimizerViewModel
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Same store seeding as in the first test: the factory hands back the component's
        // instance.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(model)!!
        })[OptimizerViewModel::class.java]
        activity.setContent { OptimizerScreens.OptimizerScreen(null, currentComposer, 0) }
        return activity
    }

    /**
     * Settles the screen until [done] holds for its texts; returns them. Each round also asks for a
     * layout pass: Compose lays out content inserted below the root (a new tab's list) when the view
     * draws, which never happens here.
     */
    private fun awaitTexts(activity: ComponentActivity, done: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        // Up to 300 rounds; if done never holds, the last texts are returned anyway, and the
        // caller's assert shows them.
        for (i in 0 until 300) {
            ComposeTestSupport.composeRoot(activity).view.requestLayout()
            ComposeTestSupport.settle(32)
            shown = ComposeTestSupport.texts(activity)
            if (done(shown)) break
            Thread.sleep(10)
        }
        return shown
    }

    /** Taps the clickable node whose text starts with [prefix] (tab titles carry their counts). */
    private fun tap(activity: ComponentActivity, prefix: String) {
        // first throws if no clickable node has a text starting with the prefix.
        val node = ComposeTestSupport.nodes(activity).first { node ->
            SemanticsActions.OnClick in node.config &&
                (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).any { it.text.startsWith(prefix) }
        }
        // The OnClick action is nullable, so it is asserted non-null and then invoked.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Two cached (killable) processes of 3 MiB and 2 MiB; 2 GiB of 8 GiB free. */
    private fun feedProcesses() {
        // pids 21 and 22 get 3,072 KB and 2,048 KB of memory, which is 3 MiB and 2 MiB.
        ProcessMemoryShadow.PSS_KB.putAll(mapOf(21 to 3_072, 22 to 2_048))
        install("com.example.music", "Music")
        install("com.example.news", "News")
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Both processes have importance 400, which the rules test classes as cached.
        shadowOf(activityManager).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo("com.example.music", 21, null).apply { importance = 400 },
            ActivityManager.RunningAppProcessInfo("com.example.news", 22, null).apply { importance = 400 },
        ))
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 8L shl 30
            availMem = 2L shl 30
        })
    }

    @Test
    fun boostOnTheOverviewShowsWhatItFreed() {
        feedProcesses()
        val activity = showScreen()
        // The overview counts both processes as killable before Boost is tapped.
        awaitTexts(activity) { "2 killable" in it }
        // The RAM card's Boost stops the killable processes; the overview then shows the result card.
        tap(activity, "Boost")
        // 3,072 + 2,048 = 5,120 KB, multiplied by 1024 to get bytes for formatFileSize.
        val freed = "Freed " + Formatter.formatFileSize(context, 5_120L * 1024)
        val shown = awaitTexts(activity) { freed in it }
        assertTrue(shown.toString(), freed in shown)
        assertTrue(shown.toString(), "2 processes stopped" in shown)
        assertTrue(shown.toString(), "Before" in shown && "After" in shown)
        // A second boost finds nothing left to stop: the card, recomposed, says so.
        tap(activity, "Boost")
        val none = awaitTexts(activity) { "0 processes stopped" in it }
        // After the second boost, the freed amount is the formatted size of 0 bytes.
        assertTrue(none.toString(), "Freed " + Formatter.formatFileSize(context, 0L) in none)
        activity.finish()
    }

    @Test
    fun hibernateTabReportsTheAppsItEnded() {
        feedProcesses()
        val activity = showScreen()
        // The tab title counts the two background processes.
        awaitTexts(activity) { "Hibernate (2)" in it }
        tap(activity, "Hibernate (2)")
        // Each background app's card: its name, memory and Hibernate button (ScreenLambda 2).
        val music = Formatter.formatFileSize(context, 3_072L * 1024) + " RAM"
        val listed = awaitTexts(activity) { "Hibernate All (2 apps)" in it && music in it }
        assertTrue(listed.toString(), "Music" in listed && music in listed && "Hibernate" in listed)
        tap(activity, "Hibernate All (2 apps)")
        // The summary reports both apps and the 5,120 KB they used, written as "~5 MB".
        val shown = awaitTexts(activity) { "Hibernated 2 apps, freed ~5 MB" in it }
        assertTrue(shown.toString(), "Hibernated 2 apps, freed ~5 MB" in shown)
        activity.finish()
    }

    @Test
    fun cacheTabListsTheAppsOverOneMebibyte() {
        install("com.example.big", "Big")
        install("com.example.small", "Small")
        val storage = context.getSystemService(StorageStatsManager::class.java)
        // Cache sizes of 12 MiB (12 << 20) and 512 KiB (512 << 10); only the first exceeds one
        // MiB, so the tab title reads "Cache (1)".
        for ((pkg, cache) in listOf("com.example.big" to (12L shl 20), "com.example.small" to (512L shl 10))) {
            // callConstructor and setField build a StorageStats holding the chosen cacheBytes,
            // which the shadow then returns for the package on the default volume.
            val stats = ReflectionHelpers.callConstructor(StorageStats::class.java)
            ReflectionHelpers.setField(stats, "cacheBytes", cache)
            shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats)
        }
        val activity = showScreen()
        awaitTexts(activity) { "Cache (1)" in it }
        tap(activity, "Cache (1)")
        val shown = awaitTexts(activity) { "Big" in it }
        assertTrue(shown.toString(), "Big" in shown)
        assertFalse(shown.toString(), "Small" in shown)
        assertTrue(shown.toString(), "Total cache" in shown)
        activity.finish()
    }

    @Test
    fun duplicatesTabGroupsTwoIdenticalFiles() {
        // 4096 bytes cycling through 0 to 250, written to both Downloads and Pictures, so the scan
        // forms one group whose wasted space is 4096 bytes.
        val content = ByteArray(4096) { (it % 251).toByte() }
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }, "a.jpg").writeBytes(content)
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }, "b.jpg").writeBytes(content)
        val activity = showScreen()
        awaitTexts(activity) { it.any { text -> text.startsWith("Duplicates") } }
        tap(activity, "Duplicates")
        awaitTexts(activity) { "Scan for duplicates" in it }
        // The duplicate scan runs only after this button is tapped.
        tap(activity, "Scan for duplicates")
        val shown = awaitTexts(activity) { "1 duplicate groups" in it }
        assertTrue(shown.toString(), "1 duplicate groups" in shown)
        assertTrue(shown.toString(), "Wasted space" in shown)
        assertTrue(shown.toString(), Formatter.formatFileSize(context, 4096L) in shown)
        activity.finish()
    }

    @Test
    fun bloatwareTabListsTheManufacturersPackage() {
        // With the manufacturer set to samsung, the Bixby package, installed as a system app, is
        // expected in the bloatware list, and the header reads "Device: Samsung".
        ShadowBuild.setManufacturer("samsung")
        install("com.samsung.android.bixby.agent", "Bixby Voice", system = true)
        val activity = showScreen()
        awaitTexts(activity) { it.any { text -> text.startsWith("Bloatware (") } }
        tap(activity, "Bloatware")
        val shown = awaitTexts(activity) { "Bixby Voice" in it }
        assertTrue(shown.toString(), "Bixby Voice" in shown)
        assertTrue(shown.toString(), "Device: Samsung" in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("All", "Carrier", "Manufacturer", "Preinstalled")))
        // At least one of the four removal-safety labels shows on the listed app.
        assertTrue(shown.toString(), shown.any { it in listOf("Safe to disable", "Safe to uninstall", "Caution", "Don't touch") })
        activity.finish()
    }
}
