/*
 * Lays out the Settings list as a LazyColumn of items. Several items are drawn by holder objects
 * that take the view model and a MutableState mirroring one of its flows, made by asMutableState.
 * The others are drawn inline with SettingsComponents.toggleRow inside SettingsCard and read their
 * flows through collectAsState. Real-time protection and report sharing go through callback
 * objects remembered per view model and context. The scan-interval dropdown shares one
 * intervalMenuOpen state between the menu box, the field's trailing icon, the menu itself and the
 * interval holder that draws the options.
 */
package com.selvitec.guard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.background.ActionTask
import app.background.DispatchLambda
import app.background.PermissionScreens
import app.background.SettingsComponents
import app.background.SettingsContentLambda
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.SettingsViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The Settings destination: the theme cards, the install-scan and
 * notification switches, real-time protection, Web Protection, the scheduled scan and its
 * interval, the signature update, the shared report and the About card.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = viewModel(),
) {
    val context = LocalContext.current
    // These four flows are mirrored as MutableState<Any?> because the holders take that type. Each
    // state starts at the flow's value when it was created and is then updated by asMutableState's
    // collecting effect.
    val themeMode = viewModel.themeMode.asMutableState()
    val installScan = viewModel.installScanEnabled.asMutableState()
    val notifications = viewModel.notificationsEnabled.asMutableState()
    val checkingSignatures = viewModel.isCheckingSignatures.asMutableState()
    val realTimeProtection by viewModel.realTimeProtection.collectAsState()
    val scheduledScan by viewModel.scheduledScanEnabled.collectAsState()
    val scanInterval by viewModel.scanInterval.collectAsState()
    // Typed Any? to match what the holder at the interval menu takes, so every reader here casts
    // it with "as Boolean". This code only writes Booleans: false at first, the box's requested
    // value, and false on dismiss. Any other value would make those casts throw.
    val intervalMenuOpen = remember { mutableStateOf<Any?>(false) }
    // Keyed on the view model and context, so toggleRow gets the same callback instance across
    // recompositions. A new one is built only if either key changes.
    val onRealTimeProtection = remember(viewModel, context) { DispatchLambda(viewModel, 21, context) }
    // Built the same way as the real-time callback. The share button below only calls invoke on
    // it.
    val onShare = remember(viewModel, context) { ActionTask(viewModel, context, 29) }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { Text(stringResource(R.string.settings_title), style = MaterialTheme.typography.headlineSmall) }
        item { SettingsContentLambda(viewModel, themeMode, 1).invoke(this, currentComposer, 0) }
        item { SettingsContentLambda(viewModel, installScan, 4).invoke(this, currentComposer, 0) }
        item { SettingsContentLambda(viewModel, notifications, 6).invoke(this, currentComposer, 0) }
        item {
            SettingsCard {
                // The row's checked value is the collected realTimeProtection Boolean. Changes go
                // to the remembered DispatchLambda and are not written to the view model directly
                // here.
                SettingsComponents.toggleRow(
                    Icons.Filled.Shield,
                    stringResource(R.string.settings_realtime_protection),
                    stringResource(R.string.settings_realtime_protection_desc),
                    realTimeProtection,
                    onRealTimeProtection,
                )
            }
        }
        item { PermissionScreens(context, 4).invoke(this, currentComposer, 0) }
        item {
            SettingsCard {
                // The trailing lambda receives the new value untyped, so it is cast to Boolean
                // before it reaches setScheduledScan.
                SettingsComponents.toggleRow(
                    Icons.Filled.Schedule,
                    stringResource(R.string.settings_scheduled_scan),
                    stringResource(R.string.settings_scheduled_scan_desc),
                    scheduledScan,
                ) { enabled -> viewModel.setScheduledScan(enabled as Boolean) }
                Spacer(Modifier.height(12.dp))
                // expanded and onExpandedChange both go through intervalMenuOpen, so a tap on the
                // anchor opens or closes the menu and the icon follows the same state.
                ExposedDropdownMenuBox(
                    expanded = intervalMenuOpen.value as Boolean,
                    onExpandedChange = { intervalMenuOpen.value = it },
                ) {
                    // Read-only, with an empty onValueChange, so the text only ever shows
                    // scanInterval.label. Both the field and its menuAnchor are enabled only while
                    // scheduledScan is true, so the interval cannot be picked while scheduled
                    // scanning is off.
                    OutlinedTextField(
                        value = scanInterval.label,
                        onValueChange = {},
                        readOnly = true,
                        enabled = scheduledScan,
                        label = { Text(stringResource(R.string.settings_scan_interval)) },
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = intervalMenuOpen.value as Boolean) },
                        modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, scheduledScan),
                    )
                    // Dismissing by tapping outside writes false, the same state the box and the
                    // icon read.
                    ExposedDropdownMenu(
                        expanded = intervalMenuOpen.value as Boolean,
                        onDismissRequest = { intervalMenuOpen.value = false },
                    ) {
                        // Holder case 2 draws the interval options inside the menu's column. It is
                        // given the view model and the open state as well.
                        SettingsContentLambda(viewModel, intervalMenuOpen, 2).invoke(this, currentComposer, 0)
                    }
                }
            }
        }
        // The signature-update item. Its holder reads isCheckingSignatures through the mirrored
        // state.
        item { SettingsContentLambda(viewModel, checkingSignatures, 8).invoke(this, currentComposer, 0) }
        item {
            SettingsCard {
                // The click only runs the remembered ActionTask. The button's content is an icon,
                // a 4 dp spacer and the label.
                Button(onClick = { onShare.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    androidx.compose.material3.Icon(Icons.Filled.Share, contentDescription = null)
                    Spacer(Modifier.padding(4.dp))
                    Text(stringResource(R.string.settings_share_report))
                }
            }
        }
        item { PermissionScreens(context, 6).invoke(this, currentComposer, 0) }
    }
}

/** A full-width card in the Settings list, as the holders' wrapper cases draw theirs. */
@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    // Every inline item is wrapped the same way: full width, a surfaceVariant container and 16 dp
    // inner padding.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // The content runs inside a Column, so several children stack vertically. The
        // scheduled-scan card relies on this for its toggle row, spacer and dropdown.
        Column(modifier = Modifier.padding(16.dp)) { content() }
    }
}

/** The flow's value as the MutableState the holders read (they take the state they show). */
@Composable
private fun <T> StateFlow<T>.asMutableState(): MutableState<Any?> {
    // remember(this) makes a new state only when a different flow is passed. It is seeded with the
    // flow's current value so the first frame is not empty.
    val state = remember(this) { mutableStateOf<Any?>(value) }
    // The effect restarts if the flow instance changes and is cancelled when the item leaves
    // composition. A StateFlow emits its current value first on collect, so the first write
    // repeats the seed.
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}
