/*
 * Stores the scheduled-scan switch in the preferences DataStore, then either schedules the scan
 * worker with the current interval or cancels the unique work registered under the scheduler's
 * work name.
 */
package app.background

import androidx.datastore.preferences.core.edit
import androidx.work.WorkManager
import com.selvitec.guard.ui.viewmodel.SettingsViewModel
import com.selvitec.guard.worker.ScanScheduler

class ScanToggleContinuation(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel.userPreferences.context.dataStore.edit { preferences ->
            preferences[SCHEDULED_SCAN_ENABLED] = enabled
        }
        // The preference is written first, so it stays saved even if scheduling or cancelling then
        // throws.
        if (enabled) {
            viewModel.scanScheduler.schedule(viewModel.scanInterval.value)
        } else {
            WorkManager.getInstance(viewModel.scanScheduler.context)
                .cancelUniqueWork(ScanScheduler.WORK_NAME)
        }
    }
}
