/*
 * Refreshes the privacy view model while the loading flag is raised. It rescans permissions on the
 * IO dispatcher, takes the first emission of recent permission events, then scans dangerous apps
 * on IO and clears the flag.
 */
package app.background

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PrivacyDataLoader(
    private val viewModel: PrivacyViewModel
) {
    suspend fun load() {
        viewModel._isLoading.value = true
        withContext(Dispatchers.IO) {
            viewModel.permissionMonitor.scanPermissions()
        }
        // Events recorded during the last 24 hours
        val since = System.currentTimeMillis() - 24 * 3600000L
        val store = viewModel.permissionMonitor.eventDao
        val eventFlow = store.getRecentEvents(since)
        viewModel._permissionEvents.value = eventFlow.first()
        viewModel._dangerousApps.value =
            withContext(Dispatchers.IO) { viewModel.permissionMonitor.scanDangerousApps() }
        viewModel._isLoading.value = false
    }
}
