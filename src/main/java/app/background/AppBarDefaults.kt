package app.background

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The scan-history bar's clear action icon (the content of AppBarFunctions.TopAppBar). */
object AppBarDefaults {
    @JvmField
    val colors: @Composable () -> Unit = { Icon(Icons.Filled.DeleteSweep, contentDescription = "Clear history") }
}
