/*
 * Checks that SkipAction on OnboardingViewModel calls its leave callback exactly once and that
 * onboarding completion then reaches both UserPreferences and the view model. The flag is read
 * fresh from UserPreferences before and after; both later checks wait for the value instead of
 * asserting it at once.
 */
package com.selvitec.guard.ui.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.background.SkipAction
import app.background.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun skippingStoresCompletionAndLeavesOnboarding() {
        val viewModel = viewModelFromApp(context, OnboardingViewModel::class.java)
        assertFalse(runBlocking { UserPreferences(context).onboardingCompleted.first() })
        var left = 0

        SkipAction(viewModel, { left++ }, 0).invoke()

        assertEquals(1, left)
        awaitUntil("completion is stored") { runBlocking { UserPreferences(context).onboardingCompleted.first() } }
        awaitUntil("the view model follows") { viewModel.onboardingCompleted.value }
    }
}
