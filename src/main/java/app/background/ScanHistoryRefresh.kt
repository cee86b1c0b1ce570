/*
 * Deletes scan history older than one millisecond past now, so rows stamped now also go, then
 * empties the list.
 */
package app.background

import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel

suspend fun scanHistoryRefresh(viewModel: ScanHistoryViewModel) {
    val dao = viewModel.scanHistoryDao
    val cutOff = System.currentTimeMillis() + 1
    dao.deleteOlderThan(cutOff)
    viewModel._scanHistory.value = emptyList()
}
