package app.background

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * What VpnCardContent shows: the Web Protection title, its description and the switch. The
 * switch's callback is rebuilt only when the context or launcher changes.
 */
@Composable
fun VpnCardBody(context: Context, launcher: ActivityResultLauncher<Intent>, vpnState: MutableState<Any?>) {
    Text("Web Protection", style = MaterialTheme.typography.titleMedium)
    Text("Block malicious domains via local VPN DNS filter", style = MaterialTheme.typography.bodySmall)
    val onToggle = remember(context, launcher) { VpnToggleLambda(context, VpnController(launcher), vpnState, 6) }
    @Suppress("UNCHECKED_CAST")
    Switch(checked = vpnState.value as Boolean, onCheckedChange = onToggle as (Boolean) -> Unit)
}
