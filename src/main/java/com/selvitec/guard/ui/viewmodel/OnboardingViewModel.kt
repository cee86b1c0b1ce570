package com.selvitec.guard.ui.viewmodel

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.background.ONBOARDING_COMPLETED
import app.background.UserPreferences
import app.background.dataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The first-run pager; skipping or finishing it stores that onboarding is done. */
class OnboardingViewModel(private val userPreferences: UserPreferences) : ViewModel() {

    val onboardingCompleted: StateFlow<Boolean> =
        userPreferences.onboardingCompleted.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun completeOnboarding(): Job = viewModelScope.launch {
        userPreferences.context.dataStore.edit { it[ONBOARDING_COMPLETED] = true }
    }
}
