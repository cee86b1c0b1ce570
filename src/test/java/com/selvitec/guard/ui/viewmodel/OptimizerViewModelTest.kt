/*
 * Drives OptimizerViewModel, built by the app component, against Robolectric with packages,
 * running processes, per-pid memory, storage stats and real files fed in first.
 * ProcessMemoryShadow gives each pid a PSS from a shared map and, on a kill, records the package
 * and drops its processes, so boost and hibernation results and the reload afterwards can be
 * checked. Each test seeds data before creating the view model and then polls with awaitUntil,
 * since the model's work finishes on other threads. Tests cover boost, hibernation, cache sizes,
 * duplicate files and bloatware.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.ActivityManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Debug
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import androidx.test.core.app.ApplicationProvider
import app.background.AppComponentImpl
import app.background.InstallSource
import com.selvitec.guard.GuardApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric's ActivityManager with the per-process memory it lacks (PSS in kB by pid); a kill
 * ends the package's processes.
 */
@Implements(ActivityManager::class)
class ProcessMemoryShadow : ShadowActivityManager() {
    /**
     * One MemoryInfo per requested pid, in the same order, with the fed PSS in otherPss and 0 for
     * a pid not in the map.
     */
    @Implementation
    protected fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo> =
        Array(pids.size) { i -> Debug.MemoryInfo().apply { otherPss = PSS_KB[pids[i]] ?: 0 } }

    @Implementation
    override fun killBackgroundProcesses(packageName: String) {
        // The base class keeps its own bookkeeping before the process list is changed here.
        super.killBackgroundProcesses(packageName)
        KILLED.add(packageName)
        // Compares the part before ':' so "com.example.music:player" goes with
        // "com.example.music"; the reload after a kill then sees only the remaining processes.
        setProcesses(getRunningAppProcesses().filterNot { it.processName.substringBefore(':') == packageName })
    }

    /**
     * Static and shared by all tests in the run: feedProcesses clears KILLED, while PSS_KB is only
     * added to.
     */
    companion object {
        val PSS_KB = mutableMapOf<Int, Int>()
        val KILLED = mutableListOf<String>()
    }
}

/** The Optimizer's jobs through the view model the app component builds, on data fed to Robolectric's shadows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessMemoryShadow::class])
class OptimizerViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * The label goes into both name and nonLocalizedLabel; system sets FLAG_SYSTEM, otherwise
     * flags are 0.
     */
    private fun install(pkg: String, label: String, system: Boolean = false, enabled: Boolean = true) {
        val app = ApplicationInfo().apply {
            packageName = pkg
            name = label
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            this.enabled = enabled
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    /**
     * Importance uses Android's values: 100 foreground, 300 service, 400 cached.
     */
    private fun process(name: String, pid: Int, importance: Int) = ActivityManager.RunningAppProcessInfo(name, pid, null).apply {
        this.importance = importance
    }

    /**
     * StorageStats has no public constructor, so its byte fields are set by reflection and the
     * stats are registered for the default volume and the current user.
     */
    private fun feedStorage(pkg: String, app: Long, data: Long, cache: Long) {
        val stats = ReflectionHelpers.callConstructor(StorageStats::class.java)
        ReflectionHelpers.setField(stats, "codeBytes", app)
        ReflectionHelpers.setField(stats, "dataBytes", data)
        ReflectionHelpers.setField(stats, "cacheBytes", cache)
        val manager = context.getSystemService(StorageStatsManager::class.java)
        shadowOf(manager).addStorageStats(StorageManager.UUID_DEFAULT, pkg, Process.myUserHandle(), stats)
    }

    private fun viewModel(): OptimizerViewModel {
        val component = (context as GuardApplication).generatedComponent() as AppComponentImpl
        return component.viewModelProviders(null)[OptimizerViewModel::class.java]!!.get() as OptimizerViewModel
    }

    /** Runs the main looper until the condition holds: the view model's work runs on Dispatchers.IO. */
    private fun awaitUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds; idling the main looper runs the results posted back to it,
        // and the short sleep lets the worker threads progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun feedProcesses() {
        ProcessMemoryShadow.KILLED.clear()
        // PSS in kB by pid: chat 90,000, System UI 60,000, music player 3,072, news 2,048.
        ProcessMemoryShadow.PSS_KB.putAll(mapOf(11 to 90_000, 12 to 60_000, 13 to 3_072, 14 to 2_048))
        install("com.example.music", "Music")
        install("com.example.news", "News")
        install("com.example.chat", "Chat")
        install("com.android.systemui", "System UI", system = true)
        // Chat is foreground and System UI is a system app; only music (under its ":player"
        // process) and news can be killed.
        shadowOf(activityManager).setProcesses(listOf(
            process("com.example.chat", 11, 100),
            process("com.android.systemui", 12, 400),
            process("com.example.music:player", 13, 300),
            process("com.example.news", 14, 400),
        ))
        shadowOf(activityManager).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            // 8 GiB total and 2 GiB available, as shifts by 30 bits.
            totalMem = 8L shl 30
            availMem = 2L shl 30
        })
    }

    @Test
    fun boostEndsTheKillableProcessesAndReportsTheResult() {
        feedProcesses()
        val model = viewModel()
        awaitUntil { model.runningProcesses.value.size == 4 }
        assertEquals(8L shl 30, model.ramTotal.value)
        assertEquals(2L shl 30, model.ramAvailable.value)
        // Active and essential processes stay out of the killable list.
        assertEquals(listOf("com.example.music", "com.example.news"), model.killableProcesses.value.map { it.packageName }.sorted())

        // Only the two killable processes are ended.
        model.killAllKillable()
        awaitUntil { model.lastKillResult.value != null }
        assertEquals(2, model.lastKillResult.value!!.killedCount)
        // 3,072 kB (music player) + 2,048 kB (news) = 5,120 kB.
        assertEquals(5_120L, model.lastKillResult.value!!.freedKb)
        assertEquals(listOf("com.example.music", "com.example.news"), ProcessMemoryShadow.KILLED.sorted())
        // The list is reloaded after the kill.
        awaitUntil { model.killableProcesses.value.isEmpty() }
        // Four processes minus the two killed.
        assertEquals(2, model.runningProcesses.value.size)
        // Memory info is unchanged, so the figure before the boost equals the fed 2 GiB available.
        assertEquals(2L shl 30, model.ramBeforeBoost.value)
        model.clearKillResult()
        assertNull(model.lastKillResult.value)
    }

    @Test
    fun hibernationReportsTheAppsItEnded() {
        feedProcesses()
        val model = viewModel()
        awaitUntil { model.killableProcesses.value.size == 2 }
        model.hibernateAll()
        awaitUntil { model.snackbarMessage.value != null }
        // The same 5,120 kB freed, shown as 5,120 / 1,024 = ~5 MB.
        assertEquals("Hibernated 2 apps, freed ~5 MB", model.snackbarMessage.value)
        assertEquals(listOf("com.example.music", "com.example.news"), ProcessMemoryShadow.KILLED.sorted())

        awaitUntil { model.killableProcesses.value.isEmpty() }
        model.clearSnackbar()
        // With nothing killable left, the second run reports that instead of a count.
        model.hibernateAll()
        awaitUntil { model.snackbarMessage.value != null }
        assertEquals("No apps to hibernate", model.snackbarMessage.value)
    }

    @Test
    fun cacheTabListsTheAppsAndTheirTotal() {
        install("com.example.big", "Big")
        install("com.example.small", "Small")
        // Big's cache is 12 MiB, Small's 512 KiB; their total is 12,582,912 + 524,288 = 13,107,200
        // bytes.
        feedStorage("com.example.big", 50L shl 20, 30L shl 20, 12L shl 20)
        feedStorage("com.example.small", 5L shl 20, 1L shl 20, 512L shl 10)
        val model = viewModel()
        awaitUntil { model.appCaches.value.size == 2 && model.storageBreakdown.value != null }
        // Largest cache first; the tab lists the ones over 1 MiB.
        assertEquals(listOf("com.example.big", "com.example.small"), model.appCaches.value.map { it.packageName })
        // Only Big's cache exceeds 1,048,576 bytes (1 MiB).
        assertEquals(listOf("Big"), model.appCaches.value.filter { it.cacheBytes > 1048576L }.map { it.appName })
        awaitUntil { model.totalCacheSize.value == (12L shl 20) + (512L shl 10) }
        val breakdown = model.storageBreakdown.value!!
        // Used plus free must make up the whole.
        assertEquals(breakdown.total, breakdown.used + breakdown.free)
        assertEquals((12L shl 20) + (512L shl 10), breakdown.segments().first { it.label == "Cache" }.bytes)
    }

    @Test
    fun duplicateFinderGroupsIdenticalFilesAndDeletesTheSelection() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // The two identical copies share these 4,096 bytes; other.jpg has the same size but a
        // different first byte, so it must stay out of any group.
        val content = ByteArray(4096) { (it % 251).toByte() }
        File(downloads, "a.jpg").writeBytes(content)
        File(pictures, "a copy.jpg").writeBytes(content)
        File(pictures, "other.jpg").writeBytes(content.copyOf().also { it[0] = 7 })
        val model = viewModel()
        model.startDuplicateScan()
        // Waits both for the scan flag to drop and for the progress to reach "Complete".
        awaitUntil { !model.isDuplicateScanning.value && model.duplicateScanProgress.value?.currentPath == "Complete" }

        val group = model.duplicateGroups.value.single()
        assertEquals(2, group.files.size)
        // Deleting one of the two identical copies saves one file's 4,096 bytes.
        assertEquals(4096L, group.savingsBytes)
        awaitUntil { model.totalWastedSpace.value == 4096L }
        assertEquals(1, model.duplicateScanProgress.value!!.groups)

        val copy = group.files.first { it.name == "a copy.jpg" }
        // Only the copy in Pictures is deleted; the group then no longer holds a duplicate and
        // disappears.
        model.deleteFiles(listOf(copy))
        awaitUntil { model.duplicateGroups.value.isEmpty() }
        assertFalse(File(copy.path).exists())
        assertTrue(File(downloads, "a.jpg").exists())
    }

    @Test
    fun bloatwareOfTheDetectedManufacturerIsListedByCategory() {
        // With the manufacturer set to samsung, the Xiaomi package is not listed, the Facebook
        // preinstall still is, and the ordinary user app never is.
        ShadowBuild.setManufacturer("samsung")
        install("com.samsung.android.bixby.agent", "Bixby Voice", system = true)
        install("com.samsung.android.app.tips", "Tips", system = true, enabled = false)
        install("com.miui.analytics", "Analytics", system = true)
        install("com.facebook.appmanager", "App Manager", system = true)
        install("com.example.music", "Music")
        val model = viewModel()
        awaitUntil { model.bloatwareCount.value > 0 }
        val apps = model.bloatwareApps.value
        // Each package is listed once: no two rules match the same package.
        assertEquals(listOf("com.samsung.android.bixby.agent", "com.samsung.android.app.tips", "com.facebook.appmanager"),
            apps.map { it.packageName })
        assertEquals(listOf(InstallSource.MANUFACTURER, InstallSource.MANUFACTURER, InstallSource.SOCIAL_MEDIA_PREINSTALL),
            apps.map { it.category })
        // The Tips app was installed disabled; Bixby is enabled.
        assertTrue(apps[1].disabled)
        assertFalse(apps[0].disabled)
        assertEquals("Samsung", model.getDetectedManufacturer())
    }
}
