package app.background

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings store, datastore/settings.preferences_pb. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Whether the periodic background scan is scheduled (ScanToggleContinuation). */
val SCHEDULED_SCAN_ENABLED = booleanPreferencesKey("scheduled_scan_enabled")

/** Settings read by the view models; writers edit [context].dataStore directly. */
class UserPreferences(val context: Context) {
    val scheduledScanEnabled: Flow<Boolean> =
        context.dataStore.data.map { it[SCHEDULED_SCAN_ENABLED] ?: false }
}
