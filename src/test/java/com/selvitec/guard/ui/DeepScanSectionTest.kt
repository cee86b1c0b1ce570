/*
 * Grants all-files access through app ops and writes sparse files under Robolectric's external
 * storage. It renders DeepScanSection's lazy-list items from the SecurityViewModel's flows, starts
 * the scan, and opens each result tab to find its file. The screen must get the component's model
 * instance, so that instance is put into the activity's ViewModel store before any content is set.
 * The scan runs on another thread, so polling mixes simulated looper frames with short real
 * sleeps. Teardown finishes the activity, drains the looper and closes the component's database.
 */
package com.selvitec.guard.ui

import android.app.AppOpsManager
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import com.selvitec.guard.ComposeTestSupport
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.ui.viewmodel.SecurityViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * On screen, the Deep File Scanner's items, with the component's view model, over files written
 * to Robolectric's external storage show each file in its tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class DeepScanSectionTest {
    private val app: GuardApplication = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponentImpl
    /**
     * Built from the component's provider map, not through the activity's ViewModel store.
     */
    private val model = component.viewModelProviders(null)[SecurityViewModel::class.java]!!.get() as SecurityViewModel
    /**
     * Property initializers run before the init block, so the activity already exists when its
     * store is filled.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    init {
        // The screen takes its model from the activity's store, where the component's instance is put first.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // Returns the component's instance for whatever class is requested; the cast fails for
            // any class other than SecurityViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(model)!!
        })[SecurityViewModel::class.java]
    }

    @After
    fun tearDown() {
        activity.finish()
        // Draining comes before closing, so queued main-thread work runs while the database is
        // still open.
        ComposeTestSupport.drainMainLooper()
        component.databaseProvider.get().close()
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op mode for this app's uid and package.
     */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /**
     * The merged tree is read so text from merged descendants shows up on the node that merges
     * them.
     */
    private fun texts(root: View): List<String> = ComposeTestSupport.composeRoot(root)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /**
     * Polls up to 300 rounds of two 16 ms frames plus a 10 ms real sleep, and the root is fetched
     * again each round. It returns the last texts even if the condition never held, so the
     * following assertion prints them.
     */
    private fun settleUntil(root: () -> View, condition: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        // Bounded 16 ms looper steps while the scan runs on its own thread.
        for (i in 0 until 300) {
            repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            shown = texts(root())
            if (condition(shown)) break
            Thread.sleep(10)
        }
        return shown
    }

    /**
     * setLength sizes the file without writing data; for example, 101 MiB becomes 105,906,176
     * bytes. The modified time is moved back by ageDays, so 200 days is 17,280,000,000 ms.
     */
    private fun sparse(root: File, path: String, mib: Long, ageDays: Long = 0) = File(root, path).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(mib * 1024 * 1024) }
        setLastModified(System.currentTimeMillis() - ageDays * 24L * 60 * 60 * 1000)
    }

    @Test
    fun scanShowsTheLargeOldAndLeftoverFilesInTheirTabs() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The 101 MiB file is the single entry expected under Space Hogs.
        sparse(root, "Movies/film.mkv", 101)
        // At 60 MiB and 200 days old, this file is expected under Old Files and not counted as a
        // space hog.
        sparse(root, "Backups/old.bin", 60, ageDays = 200)
        // A data folder for a package this test never installs, expected to be listed as an app
        // leftover.
        File(root, "Android/data/com.gone.app/files").mkdirs()
        File(root, "Android/data/com.gone.app/files/save.dat").writeBytes(ByteArray(2048))
        activity.setContent {
            val state = model.deepScanState.collectAsState()
            val progress = model.deepScanProgress.collectAsState()
            val stats = model.deepScanStats.collectAsState()
            val threats = model.deepScanResults.collectAsState()
            val large = model.deepScanLargeFiles.collectAsState()
            val old = model.deepScanOldFiles.collectAsState()
            val leftovers = model.deepScanLeftovers.collectAsState()
            // The section contributes items to a LazyListScope, so it needs a LazyColumn to host
            // it.
            LazyColumn {
                DeepScanSection.items(this, model, state, progress, stats, threats, large, old, leftovers)
            }
        }
        val decor = { activity.window.decorView }
        var shown = settleUntil(decor) { "Start Deep Scan" in it }
        assertTrue(shown.toString(), "Deep File Scanner" in shown)

        ComposeTestSupport.click(activity, "Start Deep Scan")
        shown = settleUntil(decor) { "Space Hogs (1)" in it }
        assertTrue(shown.toString(), listOf("Threats (0)", "Space Hogs (1)", "Old Files (1)", "App Leftovers (1)").all { it in shown })
        assertTrue(shown.toString(), "No threats found" in shown)
        // The number of files scanned depends on the storage contents, so only the rest of the
        // summary line is matched.
        assertTrue(shown.toString(), shown.any { it.contains(" files scanned · 0 threats · 0 corrupted") })

        // Each tab is opened in turn, and the test waits until its expected file or package name
        // is on screen.
        for ((tab, name) in listOf("Space Hogs (1)" to "film.mkv", "Old Files (1)" to "old.bin", "App Leftovers (1)" to "com.gone.app")) {
            ComposeTestSupport.click(activity, tab)
            shown = settleUntil(decor) { name in it }
            assertTrue("$tab: $shown", name in shown)
        }
    }
}
