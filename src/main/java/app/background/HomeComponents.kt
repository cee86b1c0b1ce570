/*
 * Compose pieces of the Home screen, used from UiContentLambda. The switch only reports toggles to
 * its caller's handler. The card reads protection state and the newest scan's time, counts and
 * optional score, all from one UiState.
 */
@file:JvmName("HomeComponents")

package app.background

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvitec.guard.R
import java.text.DateFormat
import java.util.Date

/** The Home protection switch (UiContentLambda case 2). */
@Composable
fun HomeSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The switch shows whatever checked value the caller passes and only reports the new value, so
    // it flips only when the caller's state changes.
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}

/** The Home status card (UiContentLambda case 3): protection state and the newest recorded scan. */
@Composable
fun HomeStatusCard(state: UiState, onClick: () -> Unit) {
    // The whole card is the tap target and spans the available width.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(if (state.active) R.string.home_status_protected else R.string.home_status_unprotected),
                style = MaterialTheme.typography.titleLarge,
            )
            // Copied to a local so the null check below narrows it to a plain timestamp.
            val lastScan = state.lastScanTime
            // With no recorded scan, only this text shows, and the counts and score lines are left
            // out.
            if (lastScan == null) {
                Text(stringResource(R.string.home_no_scan_yet), style = MaterialTheme.typography.bodyMedium)
            } else {
                // The timestamp is read as epoch milliseconds and shown as a medium date with a
                // short time in the default locale.
                Text(
                    stringResource(R.string.home_last_scan, DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(lastScan))),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    stringResource(R.string.home_last_scan_counts, state.appsScanned, state.threatsFound),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A scan without a score leaves this line out.
                state.securityScore?.let {
                    Text(stringResource(R.string.home_security_score, it), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
