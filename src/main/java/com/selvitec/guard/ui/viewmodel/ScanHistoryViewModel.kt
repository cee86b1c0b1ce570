/*
 * Mirrors the DAO's scan-history flow into a StateFlow for the screen: init starts collecting in
 * viewModelScope, each emission replaces the list, and collection lasts until the view model is
 * cleared.
 */
package com.selvitec.guard.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.ScanHistoryDao
import app.background.scanHistoryRefresh
import com.selvitec.guard.data.local.ScanHistoryEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The scan-history screen: the stored scans, newest first, and clearing them. */
class ScanHistoryViewModel(val scanHistoryDao: ScanHistoryDao) : ViewModel() {
    val _scanHistory = MutableStateFlow<List<ScanHistoryEntry>>(emptyList())
    val scanHistory: StateFlow<List<ScanHistoryEntry>> = _scanHistory.asStateFlow()

    init {
        viewModelScope.launch {
            scanHistoryDao.getAll().collect { _scanHistory.value = it }
        }
    }

    fun clearHistory() {
        // Clearing is handed to scanHistoryRefresh, which receives the whole view model.
        viewModelScope.launch { scanHistoryRefresh(this@ScanHistoryViewModel) }
    }
}
