package app.background

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The network section's constant slot contents: the Usage Access grant button's label. */
object UsageLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Grant Usage Access") }
}
