@file:JvmName("EmptyContentItemKt")

package app.background

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the network-usage card's button, which opens the app's system settings page (ActionTask kind 21). */
@JvmField
val buttonContent: @Composable RowScope.() -> Unit = { Text("App settings") }
