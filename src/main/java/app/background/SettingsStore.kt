package app.background

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

/** The settings the protection service and the install guard read from the app's settings store. */
class SettingsStore(val context: Context) {
    /** Whether new installs are scanned (Settings: "Install scan"); on unless turned off. */
    suspend fun installScanEnabled(): Boolean = context.dataStore.data.first()[INSTALL_SCAN_ENABLED] ?: true

    /** Whether the app may post alerts (Settings: notifications); on unless turned off. */
    suspend fun notificationsEnabled(): Boolean = context.dataStore.data.first()[NOTIFICATIONS_ENABLED] ?: true

    companion object {
        val INSTALL_SCAN_ENABLED = booleanPreferencesKey("install_scan_enabled")
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
    }
}
