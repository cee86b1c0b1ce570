/*
 * Draws the anti-theft screen from one AntiTheftViewModel state snapshot and sends each tap back
 * to the view model. Admin status is read again on every resume, because activation finishes in
 * another screen. Lock and wipe stay disabled until adminActive is true. A wipe takes two taps:
 * the red button only opens a confirmation card held in saveable local state, and only that card's
 * confirm button calls wipeDevice.
 */
package com.selvitec.guard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.background.ActionTask
import app.background.ContentLambda2
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.AntiTheftViewModel

/**
 * The Anti-theft destination: device-admin status, activation (ActionTask 0: the system's
 * ACTION_ADD_DEVICE_ADMIN screen for the app's admin component, with the explanation), lock now,
 * and the emergency wipe, which stays disabled ("Enable Device Admin first", ContentLambda2 0)
 * until admin is active and asks for confirmation before it wipes.
 */
@Composable
fun AntiTheftScreen(
    modifier: Modifier = Modifier,
    viewModel: AntiTheftViewModel = viewModel(),
) {
    // Every flag below (adminActive, wipeRequested) comes from this single snapshot, so a change
    // in the view model recomposes the whole screen at once.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // The activation happens in a system screen: the admin state is read again on return.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    // Keyed on context and viewModel, so the same ActionTask is reused across recompositions and
    // is rebuilt only if one of them changes.
    val enableAdmin = remember(context, viewModel) { ActionTask(context, 0, viewModel.alertHelper) }
    // ContentLambda2 0 reads the admin flag from its holder: a new holder (and label) per value.
    val adminHolder = remember(state.adminActive) { mutableStateOf(state.adminActive) }
    // Keyed on the holder's identity, and a new holder is made whenever adminActive flips. So
    // going from false to true builds a fresh holder and a fresh label rather than mutating the
    // old ones.
    val wipeLabel = remember(adminHolder) { ContentLambda2(adminHolder, 0) }
    // Saveable, so an open confirmation survives a rotation or recreation. It starts false,
    // meaning no card.
    var confirmWipe by rememberSaveable { mutableStateOf(false) }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text(stringResource(R.string.antitheft_title), style = MaterialTheme.typography.headlineSmall) }
        item {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        stringResource(if (state.adminActive) R.string.antitheft_admin_active else R.string.antitheft_admin_inactive),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(stringResource(R.string.antitheft_admin_explanation), style = MaterialTheme.typography.bodyMedium)
                    // The activation button shows only while admin is inactive. It disappears on
                    // the first resume after the view model reports admin as active.
                    if (!state.adminActive) {
                        Button(onClick = { enableAdmin.invoke() }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.antitheft_enable_admin))
                        }
                    }
                }
            }
        }
        item {
            // Disabled without device admin, so lockDevice is reachable only after activation.
            OutlinedButton(onClick = { viewModel.lockDevice() }, enabled = state.adminActive, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.antitheft_lock_now))
            }
        }
        item {
            // Disabled while the confirmation card is open, so a second tap cannot stack another
            // request. The click only sets confirmWipe and never wipes.
            Button(
                onClick = { confirmWipe = true },
                enabled = state.adminActive && !confirmWipe,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
            ) { wipeLabel.invoke(this, currentComposer, 0) }
        }
        // Both conditions are required. If admin is revoked while confirmWipe is true, the card
        // hides but the flag stays set, and the card returns if admin becomes active again.
        if (confirmWipe && state.adminActive) {
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(R.string.antitheft_wipe_warning), style = MaterialTheme.typography.bodyMedium)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            OutlinedButton(onClick = { confirmWipe = false }) { Text(stringResource(R.string.antitheft_cancel)) }
                            // The flag is cleared before wipeDevice runs, so the card closes
                            // whatever the call does.
                            Button(
                                onClick = {
                                    confirmWipe = false
                                    viewModel.wipeDevice()
                                },
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                            ) { Text(stringResource(R.string.antitheft_wipe_confirm)) }
                        }
                    }
                }
            }
        }
        // Shown once the view model marks the wipe as requested. Nothing in this screen clears the
        // flag.
        if (state.wipeRequested) {
            item { Text(stringResource(R.string.antitheft_wipe_requested), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
