/*
 * Declares the app's single preferences DataStore and its keys, and exposes each setting as a Flow
 * with a default for missing values. Each flow maps the store's whole data stream, so it emits
 * again whenever any key in the file changes, not only its own. Writers edit context.dataStore
 * directly with these same keys, so a renamed key leaves its old value unread.
 */
package app.background

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings store, datastore/settings.preferences_pb. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Whether the periodic background scan is scheduled (ScanToggleContinuation). */
val SCHEDULED_SCAN_ENABLED = booleanPreferencesKey("scheduled_scan_enabled")

// Settings, onboarding and signature-update keys
val THEME_MODE = stringPreferencesKey("theme_mode")
val ONBOARDING_COMPLETED = booleanPreferencesKey("onboarding_completed")
val INSTALL_SCAN_ENABLED = booleanPreferencesKey("install_scan_enabled")
val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
val REAL_TIME_PROTECTION = booleanPreferencesKey("real_time_protection")
/**
 * Holds a ModeOption constant name, which scanInterval parses back.
 */
val SCAN_INTERVAL = stringPreferencesKey("scan_interval")

/** Where SignatureUpdateWorker fetches the signature file (the stub in stubs/ serves this address). */
val SIGNATURE_UPDATE_URL = stringPreferencesKey("signature_update_url")
/**
 * Used by signatureUpdateUrl until a value has been stored under SIGNATURE_UPDATE_URL.
 */
const val DEFAULT_SIGNATURE_UPDATE_URL = "http://127.0.0.1:8765/signatures.json"

/** Settings read by the view models; writers edit [context].dataStore directly. */
class UserPreferences(val context: Context) {
    val scheduledScanEnabled: Flow<Boolean> =
        context.dataStore.data.map { it[SCHEDULED_SCAN_ENABLED] ?: false }

    // Settings, onboarding and signature-update settings
    val themeMode: Flow<ThemeMode> = context.dataStore.data.map { prefs ->
        prefs[THEME_MODE]?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } } ?: ThemeMode.SYSTEM
    }
    val onboardingCompleted: Flow<Boolean> = context.dataStore.data.map { it[ONBOARDING_COMPLETED] ?: false }
    /**
     * Install-time scanning and notifications default to on; the other boolean settings default to
     * off.
     */
    val installScanEnabled: Flow<Boolean> = context.dataStore.data.map { it[INSTALL_SCAN_ENABLED] ?: true }
    val notificationsEnabled: Flow<Boolean> = context.dataStore.data.map { it[NOTIFICATIONS_ENABLED] ?: true }
    val realTimeProtection: Flow<Boolean> = context.dataStore.data.map { it[REAL_TIME_PROTECTION] ?: false }
    /**
     * Names match case-sensitively; a missing or unknown stored name reads as DAILY, just as an
     * unknown theme name reads as SYSTEM.
     */
    val scanInterval: Flow<ModeOption> = context.dataStore.data.map { prefs ->
        prefs[SCAN_INTERVAL]?.let { name -> ModeOption.entries.firstOrNull { it.name == name } } ?: ModeOption.DAILY
    }
    val signatureUpdateUrl: Flow<String> =
        context.dataStore.data.map { it[SIGNATURE_UPDATE_URL] ?: DEFAULT_SIGNATURE_UPDATE_URL }
}
