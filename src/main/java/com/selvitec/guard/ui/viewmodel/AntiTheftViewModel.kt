package com.selvitec.guard.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.background.AlertHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** What the Anti-theft screen shows: the wipe button is enabled only while [adminActive]. */
data class AntiTheftState(
    val adminActive: Boolean,
    val lockCount: Int = 0,
    val wipeRequested: Boolean = false,
)

/** The Anti-theft screen: device-admin activation, remote lock and the emergency wipe. */
class AntiTheftViewModel(val alertHelper: AlertHelper) : ViewModel() {

    private val _state = MutableStateFlow(AntiTheftState(adminActive = alertHelper.isAdminActive()))
    val state: StateFlow<AntiTheftState> = _state.asStateFlow()

    /** Re-reads the admin state, e.g. when the screen resumes after the activation screen. */
    fun refresh() {
        _state.value = _state.value.copy(adminActive = alertHelper.isAdminActive())
    }

    /** Locks the screen now; does nothing without admin rights. */
    fun lockDevice(): Boolean {
        refresh()
        if (!alertHelper.lockNow()) return false
        _state.value = _state.value.copy(lockCount = _state.value.lockCount + 1)
        return true
    }

    /** Factory-resets the device after the user confirmed; does nothing without admin rights. */
    fun wipeDevice(): Boolean {
        refresh()
        if (!alertHelper.wipeData()) return false
        _state.value = _state.value.copy(wipeRequested = true)
        return true
    }
}
