/*
 * Checks that preference writes reach their own files on disk: a write through the shared settings
 * store is read back both by decoding the file directly and by a new UserPreferences, and a write
 * through the app-manager store lands in a separate file.
 */
package app.background

import android.content.Context
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Reads a preferences file from disk, apart from the store that wrote it. */
    private fun readFile(name: String) = runBlocking {
        // Decodes with the serializer DataStore itself uses, so the assertion rests only on the
        // bytes on disk; the path expects files/datastore/<name>.preferences_pb, and opening a
        // file that does not exist throws.
        File(context.filesDir, "datastore/$name.preferences_pb").source().buffer().use { PreferencesSerializer.readFrom(it) }
    }

    @Test
    fun settingsAreKeptInTheirFilesAcrossAFreshRead() = runBlocking {
        // The unset default reads as false, so the later true can only come from the edit.
        assertFalse(UserPreferences(context).scheduledScanEnabled.first())
        context.dataStore.edit { it[SCHEDULED_SCAN_ENABLED] = true }
        assertTrue(readFile("settings")[SCHEDULED_SCAN_ENABLED]!!)
        assertTrue(UserPreferences(context).scheduledScanEnabled.first())

        val key = booleanPreferencesKey("probe")
        DataStoreProperties.getAppManagerDataStore(context).edit { it[key] = true }
        // assertEquals against true rather than assertTrue, so a missing key shows up as null
        // instead of a NullPointerException.
        assertEquals(true, readFile("app_manager")[key])
    }
}
