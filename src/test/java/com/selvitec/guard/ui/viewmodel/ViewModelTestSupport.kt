package com.selvitec.guard.ui.viewmodel

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.background.AppComponentImpl
import com.selvitec.guard.GuardApplication
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** The view model as the app's component builds it for Hilt's factory. */
fun <T : ViewModel> viewModelFromApp(context: Context, type: Class<T>): T {
    val component = (context.applicationContext as GuardApplication).generatedComponent() as AppComponentImpl
    return type.cast(component.viewModelProviders(SavedStateHandle())[type]!!.get())!!
}

/** Runs the main looper until [condition] holds (DataStore and Room finish on their own threads). */
fun awaitUntil(what: String, condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting until $what")
}
