/*
 * Exercises the view model's deep file scan against files written into Robolectric's external
 * storage. Each test sets the all-files-access app op through the AppOpsManager shadow and lays
 * out files. It then calls startDeepScan and polls deepScanState until COMPLETE before reading the
 * result flows. Sparse files give large sizes without writing their content, and back-dated
 * modification times place a file among the old ones. The view model and its database come from
 * the app's generated component, so the database is closed after each test.
 */
package app.background

import android.app.AppOpsManager
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.background.SecurityTestSupport.waitUntil
import com.selvitec.guard.GuardApplication
import com.selvitec.guard.ui.viewmodel.SecurityViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest

/** The deep file scan's four tabs over files written to Robolectric's external storage. */
@RunWith(RobolectricTestRunner::class)
class DeepScanTest {
    private val app: GuardApplication = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponentImpl
    /**
     * The view model is taken from the component's provider map rather than through a
     * ViewModelProvider, so no activity or store is needed; the map entry is asserted non-null.
     */
    private val vm = component.viewModelProviders(null)[SecurityViewModel::class.java]!!.get() as SecurityViewModel
    /**
     * The storage root is created up front so files and folders can be written under it before any
     * scan.
     */
    private val root: File = Environment.getExternalStorageDirectory().apply { mkdirs() }
    /**
     * Milliseconds in one day, used to back-date modification times.
     */
    private val day = 24L * 60 * 60 * 1000

    @After
    fun close() = component.databaseProvider.get().close()

    /**
     * Creates a file of mib mebibytes and sets its modification time ageDays back; for example,
     * ageDays 200 gives now minus 200 × 86,400,000 ms.
     */
    private fun sparse(path: String, mib: Long, ageDays: Long = 0): File = File(root, path).apply {
        parentFile!!.mkdirs()
        // setLength gives the file its size without the test writing any content.
        RandomAccessFile(this, "rw").use { it.setLength(mib * 1024 * 1024) }
        setLastModified(System.currentTimeMillis() - ageDays * day)
    }

    /**
     * Sets the manage-external-storage app op for this app's uid and package: MODE_ALLOWED grants
     * all-files access and MODE_ERRORED denies it.
     */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    @Test
    fun withoutAllFilesAccessOnlyThePermissionDialogShows() {
        // With access denied, starting the scan only raises the permission flag and leaves the
        // state IDLE.
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        vm.startDeepScan()
        assertTrue(vm.deepScanNeedsPermission.value)
        assertEquals(ScanState.IDLE, vm.deepScanState.value)
        // Running the dismiss action with the view model clears the flag again.
        DismissPermissionAction(vm, 0).invoke()
        assertFalse(vm.deepScanNeedsPermission.value)
    }

    @Test
    fun scanPutsEachFileInItsTab() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Only the 101 MiB file is expected among the large files, and only the 200-day-old 60 MiB
        // file among the old ones, not the 10-day-old one.
        sparse("Movies/film.mkv", 101)
        sparse("Backups/old.bin", 60, ageDays = 200)
        sparse("Backups/recent.bin", 60, ageDays = 10)
        File(root, "Download").mkdirs()
        // By the asserts below, these bytes make photo.jpg SUSPICIOUS at HIGH severity and
        // report.pdf's text makes it CORRUPTED, while ok.png's bytes pass.
        File(root, "Download/photo.jpg").writeBytes(byteArrayOf(0x7F, 0x45, 0x4C, 0x46, 1, 2))
        File(root, "Download/report.pdf").writeBytes("garbage".toByteArray())
        File(root, "Download/ok.png").writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0, 0))
        // The bad .jpg under a dot folder is expected in no tab: the threat names hold only
        // photo.jpg and report.pdf.
        File(root, ".thumbnails").mkdirs()
        File(root, ".thumbnails/bad.jpg").writeBytes("nope".toByteArray())
        // A data folder of a package that is not installed is expected as a leftover with its 2048
        // bytes; the app's own data folder is not.
        File(root, "Android/data/com.gone.app/files").mkdirs()
        File(root, "Android/data/com.gone.app/files/save.dat").writeBytes(ByteArray(2048))
        File(root, "Android/data/${app.packageName}").mkdirs()
        File(root, "Android/data/${app.packageName}/own.dat").writeBytes(ByteArray(10))

        vm.startDeepScan()
        // The scan finishes while the test waits, so the state is polled until it reaches
        // COMPLETE.
        waitUntil { vm.deepScanState.value == ScanState.COMPLETE }

        val threats = vm.deepScanResults.value.associateBy { it.name }
        assertEquals(setOf("photo.jpg", "report.pdf"), threats.keys)
        assertEquals(EntryState.SUSPICIOUS to ThreatSeverity.HIGH, threats.getValue("photo.jpg").let { it.state to it.level })
        assertEquals(EntryState.CORRUPTED, threats.getValue("report.pdf").state)
        assertEquals(listOf("film.mkv"), vm.deepScanLargeFiles.value.map { it.name })
        assertEquals(listOf("old.bin"), vm.deepScanOldFiles.value.map { it.name })
        assertEquals(listOf(AppDataFolder("com.gone.app", File(root, "Android/data/com.gone.app").absolutePath, 2048)),
            vm.deepScanLeftovers.value)
        val counts = vm.deepScanStats.value!!
        // The counts are one corrupted file and one threat, although two files are listed as
        // results.
        assertEquals(1 to 1, counts.corruptedFiles to counts.threatsFound)
        // At completion the progress equals both the files-scanned count and its own total.
        assertEquals(counts.filesScanned, vm.deepScanProgress.value!!.progress)
        assertEquals(vm.deepScanProgress.value!!.total, vm.deepScanProgress.value!!.progress)
    }

    @Test
    fun fileHashesOfALaterUpdateMatchFilesAnEarlierScanFoundClean() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val bytes = "payload".toByteArray()
        File(root, "Download").mkdirs()
        File(root, "Download/tool.bin").writeBytes(bytes)
        vm.startDeepScan()
        waitUntil { vm.deepScanState.value == ScanState.COMPLETE }
        assertTrue(vm.deepScanResults.value.isEmpty())

        // Lowercase hex of the content's SHA-256, two digits per byte, which is the form the
        // stored fileHashes list uses.
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        // After this update is stored, the same unchanged file, which the first scan left out, is
        // expected as MALICIOUS.
        SignatureUpdateSource(app).store("""{"signatures":{"fileHashes":["$hash"]}}""")
        vm.startDeepScan()
        waitUntil { vm.deepScanState.value == ScanState.COMPLETE }
        assertEquals(listOf("tool.bin" to EntryState.MALICIOUS), vm.deepScanResults.value.map { it.name to it.state })
    }
}
