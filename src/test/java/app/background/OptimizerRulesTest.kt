/*
 * Checks the Optimizer's rules by calling ProcessManager, FileKey, DuplicateScanner and
 * FilterState directly, with no screen involved. Packages are installed through the PackageManager
 * shadow and processes are set on the ActivityManager shadow. ProcessMemoryShadow's PSS_KB map,
 * keyed by pid, supplies per-process memory, and ShadowBuild sets the manufacturer. The duplicate
 * check writes real files to the public Downloads and Music folders.
 */
package app.background

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.selvitec.guard.ui.viewmodel.ProcessMemoryShadow
import java.io.File
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/** The rules the Optimizer's jobs rest on: process categories, file kinds, duplicate savings, bloatware rules. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProcessMemoryShadow::class])
class OptimizerRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Installs a package labelled with its own name, so each process can be matched to an
     * installed app.
     */
    private fun install(pkg: String) {
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    @Test
    fun processCategoriesFollowImportanceAndEssentialPackages() = runBlocking {
        // Importance values around the category borders; each one gets a package and a process
        // whose pid is its list index plus one.
        val importances = listOf(100, 125, 200, 230, 300, 350, 400)
        importances.forEach { install("com.example.p$it") }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The app's own package runs at importance 400 yet is expected as ESSENTIAL_SYSTEM, so the
        // essential-package rule outranks importance.
        shadowOf(am).setProcesses(importances.mapIndexed { i, imp ->
            ActivityManager.RunningAppProcessInfo("com.example.p$imp", i + 1, null).apply { importance = imp }
        } + ActivityManager.RunningAppProcessInfo(context.packageName, 99, null).apply { importance = 400 })
        // Only pid 1, the importance-100 process, gets memory (700 KB), which makes it the first
        // item when sorted by memory.
        ProcessMemoryShadow.PSS_KB[1] = 700
        val items = ProcessManager(context).getRunningApps()
        val byPkg = items.associateBy { it.packageName }
        // Expected borders: 100 to 200 are user active, 230 and 300 background service, 350
        // killable and 400 cached.
        val expected = mapOf(
            100 to ProcessImportance.USER_ACTIVE, 125 to ProcessImportance.USER_ACTIVE, 200 to ProcessImportance.USER_ACTIVE,
            230 to ProcessImportance.BACKGROUND_SERVICE, 300 to ProcessImportance.BACKGROUND_SERVICE,
            350 to ProcessImportance.KILLABLE, 400 to ProcessImportance.CACHED,
        )
        expected.forEach { (imp, category) -> assertEquals("importance $imp", category, byPkg.getValue("com.example.p$imp").category) }
        assertEquals(ProcessImportance.ESSENTIAL_SYSTEM, byPkg.getValue(context.packageName).category)
        // Only 100 and 125 count as foreground, although 200 is user active as well.
        assertEquals(listOf(100, 125), items.filter { it.isForeground }.map { it.importance }.sorted())
        assertTrue(ProcessManager.isEssentialPackage("com.android.systemui"))
        // Largest memory first.
        assertEquals(700L, items.first().ramKb)
    }

    @Test
    fun fileKindsComeFromTheExtensionThenTheFolder() {
        // A known extension decides the kind whatever the flag, even in upper case; "apk" with the
        // flag set gives DOWNLOADS, and an empty extension without it gives OTHER.
        assertEquals(FileKey.IMAGES, FileKey.from("JPG", true))
        assertEquals(FileKey.AUDIO, FileKey.from("flac", false))
        assertEquals(FileKey.DOCUMENTS, FileKey.from("pdf", true))
        assertEquals(FileKey.DOWNLOADS, FileKey.from("apk", true))
        assertEquals(FileKey.OTHER, FileKey.from("", false))
    }

    @Test
    fun threeCopiesSaveTwiceTheFileAndUnselectedKindsAreLeftOut() = runBlocking {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }
        // 1000 bytes counting up and wrapping; the three mp3 files share them, and the two pdf
        // files get a copy that differs at index 1, so the pdfs match each other but not the mp3s.
        val bytes = ByteArray(1000) { it.toByte() }
        listOf(File(downloads, "x.mp3"), File(music, "x.mp3"), File(music, "y.mp3")).forEach { it.writeBytes(bytes) }
        listOf(File(downloads, "a.pdf"), File(music, "a.pdf")).forEach { it.writeBytes(bytes.copyOf(1000).also { b -> b[1] = 9 }) }
        val files = mutableListOf<File>()
        // collectFiles gathers the three files in the music folder: two mp3 files and one pdf.
        DuplicateScanState.collectFiles(music, files)
        assertEquals(3, files.size)

        // The downloads path is handed to the state lazily.
        val state = DuplicateScanState(lazy { downloads.absolutePath })
        // Only AUDIO is selected, so the identical pdf pair forms no group; every progress
        // emission is collected into a list.
        val progress = flow { DuplicateScanner(state, setOf(FileKey.AUDIO)).scan(this) }.toList()
        val group = state.results.single()
        assertEquals(3, group.files.size)
        // Savings are the size times the copies beyond the first: 1000 × (3 − 1) = 2000.
        assertEquals(2000L, group.savingsBytes)
        assertEquals(FileKey.AUDIO, group.key)
        // The last emission carries 5 and 5, matching the five files in both folders whatever
        // their kind, then "Complete" and one group.
        assertEquals(ScanSummary(5, 5, "Complete", 1), progress.last())
    }

    @Test
    fun bloatwareRulesApplyByManufacturerOrExactly() = runBlocking {
        listOf("com.samsung.android.game.gamehome", "com.miui.analytics", "com.mi.globalbrowser", "com.att.myatt", "com.att.callprotect")
            .forEach { install(it) }
        // Under Xiaomi, the com.mi and com.miui packages are listed and the Samsung game package
        // is left out.
        ShadowBuild.setManufacturer("Xiaomi")
        val xiaomi = FilterState(context).getBloatwareApps()
        // Carrier apps first (by the "com.att.*" rule), then the manufacturer's, each by name.
        assertEquals(listOf("com.att.callprotect", "com.att.myatt", "com.mi.globalbrowser", "com.miui.analytics"),
            xiaomi.map { it.packageName })
        assertEquals(InstallSource.CARRIER, xiaomi.first().category)
        // Index 2 is com.mi.globalbrowser, which is expected to be safe to uninstall.
        assertEquals(RemovalSafety.SAFE_TO_UNINSTALL, xiaomi[2].safety)

        // With samsung, the carrier packages stay and the manufacturer packages switch; a new
        // FilterState is built for the new manufacturer.
        ShadowBuild.setManufacturer("samsung")
        assertEquals(listOf("com.att.callprotect", "com.att.myatt", "com.samsung.android.game.gamehome"),
            FilterState(context).getBloatwareApps().map { it.packageName })
    }
}
