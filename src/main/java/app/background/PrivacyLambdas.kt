package app.background

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The Privacy screen's constant slot contents: the clipboard clear button and the network period chip labels. */
object PrivacyLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Clear") }

    @JvmField
    val label24Hours: @Composable () -> Unit = { Text("24 h") }

    @JvmField
    val label168Hours: @Composable () -> Unit = { Text("7 d") }

    @JvmField
    val label720Hours: @Composable () -> Unit = { Text("30 d") }
}
