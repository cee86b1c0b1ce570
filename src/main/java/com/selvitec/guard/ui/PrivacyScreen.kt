package com.selvitec.guard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import app.background.CardContentLambda2
import app.background.ContentLambda2
import app.background.InstalledApp
import app.background.PermissionCardContent
import app.background.PermissionChange
import app.background.PermissionScreens
import app.background.PrivacyScreenContent
import app.background.PrivacyScreenContent2
import app.background.SecurityItemRenderer
import app.background.StatusComposables
import app.background.StateUpdater
import app.background.ScreenLambda
import app.background.TrafficUsage
import app.background.UiContentLambda
import app.background.UsageSectionRenderer
import app.background.WifiSecurityChecker
import com.selvitec.guard.R
import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel

/** The category chips: sheet key and label, in the order of StateUpdater 19-22, which set the key. */
private val CATEGORIES = listOf(
    "camera" to R.string.privacy_category_camera, "location" to R.string.privacy_category_location,
    "sideloaded" to R.string.privacy_category_sideloaded, "highrisk" to R.string.privacy_category_highrisk,
)

/**
 * The Privacy destination, one tab each. The overview is
 * PrivacyScreenContent (mode 0: privacy score, details, permission changes, most intrusive apps,
 * recommendations), then Wi-Fi and clipboard; the permissions tab is the category chips, then
 * PrivacyScreenContent (mode 1: filter chips, permission heatmap, Scan Permissions, timeline, most
 * dangerous apps); then network usage and the install log. A tap on an app's row opens its sheet
 * (ContentLambda2 18).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyScreen(
    modifier: Modifier = Modifier,
    viewModel: PrivacyViewModel = viewModel(),
) {
    LaunchedEffect(viewModel) {
        viewModel.load()
        viewModel.loadScore()
        viewModel.checkWifiSecurity()
    }
    var tab by rememberSaveable { mutableStateOf(0) }
    val context = LocalContext.current
    val events = viewModel.permissionEvents.holderState()
    val overview = PrivacyScreenContent(
        viewModel.devicePrivacyScore.holderState(), viewModel, holderState(PermissionChange.fromEvents(events.value)),
        viewModel.appPrivacyScores.holderState(), context, viewModel.recommendations.holderState(),
    )
    val apps = viewModel.installedApps.holderState().value
    val selected = remember { mutableStateOf<InstalledApp?>(null) }
    val permissions = PrivacyScreenContent(
        rememberSaveable { mutableStateOf("all") },
        // The app itself is left out, as getSideloadedApps leaves it out.
        holderState(apps.filter { !it.isSystem && it.packageName != context.packageName }),
        selected, viewModel, events, viewModel.dangerousApps.holderState(),
    )
    val installEvents = viewModel.installEvents.holderState()
    val installFilter = rememberSaveable { mutableStateOf("all") }
    val tabs = listOf(R.string.privacy_tab_overview, R.string.privacy_tab_permissions, R.string.privacy_tab_network, R.string.privacy_tab_installs)
    Column(modifier = modifier.fillMaxSize()) {
        ScrollableTabRow(selectedTabIndex = tab) {
            tabs.forEachIndexed { i, label ->
                Tab(selected = tab == i, onClick = { tab = i }, text = { Text(stringResource(label)) })
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (tab) {
                0 -> {
                    overview.invoke(this)
                    item { WifiCard(viewModel) }
                    clipboard(viewModel)
                }
                1 -> {
                    item { Categories(viewModel) }
                    permissions.invoke(this)
                }
                2 -> network(viewModel)
                else -> installLog(installEvents, installFilter)
            }
        }
    }
    if (selected.value != null) {
        ModalBottomSheet(onDismissRequest = { selected.value = null }) { ContentLambda2(selected, 18).invoke(this, currentComposer, 0) }
    }
}

/** A Java holder drawn as a card body (Function3 of ColumnScope, Composer, flags). */
@Composable
private fun HolderCard(holder: (ColumnScope, androidx.compose.runtime.Composer, Int) -> Any?) {
    Card(modifier = Modifier.fillMaxWidth()) { holder.invoke(this, currentComposer, 0) }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium)
}

@Composable
private fun Muted(text: String) {
    Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

// ---- Overview: Wi-Fi, clipboard

@Composable
private fun WifiCard(vm: PrivacyViewModel) {
    val wifi by vm.wifiSecurity.collectAsState()
    val result = wifi
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (result != null) HolderCard(CardContentLambda2(result, WifiSecurityChecker.isSecure(result), 1)::invoke)
        TextButton(onClick = { vm.checkWifiSecurity() }) { Text(stringResource(R.string.privacy_wifi_check)) }
    }
}

/**
 * The clipboard card (PrivacyScreenContent2 1: title, state and switch), the Events / Sensitive
 * counts (ContentLambda2 11), recent events (PrivacyScreenContent2 2: header and Clear; ContentLambda2
 * 12 while there are none) and the in-memory note (SecurityItemRenderer 14).
 */
private fun LazyListScope.clipboard(vm: PrivacyViewModel) {
    item {
        val state = vm.clipboardState.collectAsState()
        PrivacyScreenContent2(vm, state, 1).invoke(this, currentComposer, 0)
    }
    item { ContentLambda2(vm.clipboardState.holderState(), 11).invoke(this, currentComposer, 0) }
    item {
        val events = vm.clipboardEvents.collectAsState()
        PrivacyScreenContent2(vm, events, 2).invoke(this, currentComposer, 0)
    }
    item {
        val state = vm.clipboardState.holderState()
        val events by vm.clipboardEvents.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (events.isEmpty()) ContentLambda2(state, 12).invoke(this@item, currentComposer, 0)
            events.take(10).forEach { event ->
                Row {
                    Text(
                        if (event.flagged) stringResource(R.string.privacy_clipboard_flagged, event.kind ?: "") else stringResource(R.string.privacy_clipboard_plain, event.length),
                        color = if (event.flagged) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.weight(1f),
                    )
                    Text(StatusComposables.formatText(event.timestamp), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
    item { SecurityItemRenderer.tintedBoxItem.invoke(this, currentComposer, 0) }
}

// ---- Category sheets

/**
 * The category chips: each sets the sheet key (StateUpdater 19-22), whose sheet lists the apps in
 * it with their App info rows (ScreenLambda 4); dismissing it clears the key (StateUpdater 23).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun Categories(vm: PrivacyViewModel) {
    val sheet = remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(stringResource(R.string.privacy_categories))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CATEGORIES.forEachIndexed { i, (key, label) ->
                FilterChip(selected = sheet.value == key, onClick = { StateUpdater(sheet, 19 + i).invoke() }, label = { Text(stringResource(label)) })
            }
        }
    }
    if (sheet.value != null) {
        ModalBottomSheet(onDismissRequest = { StateUpdater(sheet, 23).invoke() }) {
            ScreenLambda(vm, LocalContext.current, sheet, 4).invoke(this, currentComposer, 0)
        }
    }
}

// ---- Network

private fun LazyListScope.network(vm: PrivacyViewModel) {
    // Period chips 24 h / 7 d / 30 d (PrivacyScreenContent2 4: a FlowRow of case 3's chips).
    item { PrivacyScreenContent2(vm, vm.networkPeriod.collectAsState(), 4).invoke(this, currentComposer, 0) }
    // Totals card (UsageSectionRenderer: "Total Data Usage", uploaded/downloaded, app count; the
    // Usage Access prompt and grant button while no usage is known).
    item { UsageSectionRenderer(2, LocalContext.current, vm.networkUsage.holderState()).invoke(this, currentComposer, 0) }
    item { NetworkSection(vm, this) }
}

/**
 * Without usage access, the "Network monitoring requires Usage Access permission" card
 * (PermissionScreens 3); with it, "Top Data Consumers" (SecurityItemRenderer 7, or 8 while there
 * are none) and "Suspicious Activity" (6); then the Refresh Network Stats button (5).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NetworkSection(vm: PrivacyViewModel, scope: LazyItemScope) {
    val context = LocalContext.current
    val access by vm.hasUsageAccess.collectAsState()
    val top by vm.topConsumers.collectAsState()
    val suspicious by vm.suspiciousApps.collectAsState()
    val collecting by vm.isCollectingNetwork.collectAsState()
    var sheet by remember { mutableStateOf<TrafficUsage?>(null) }
    // Collected when the section is first shown (reading NetworkStatsManager takes a while).
    LaunchedEffect(vm) { if (vm.networkUsage.value == null) vm.refreshNetworkStats() }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!access) {
            PermissionScreens(context, 3).invoke(scope, currentComposer, 0)
        } else {
            SecurityItemRenderer.topDataConsumersHeader.invoke(scope, currentComposer, 0)
            if (top.isEmpty()) SecurityItemRenderer.noNetworkDataItem.invoke(scope, currentComposer, 0)
            top.forEach { row ->
                Row(modifier = Modifier.fillMaxWidth().clickable { sheet = row }.padding(vertical = 4.dp)) {
                    Text(row.title, modifier = Modifier.weight(1f))
                    Text(row.value)
                }
            }
            if (suspicious.isNotEmpty()) {
                SecurityItemRenderer.suspiciousActivityHeader.invoke(scope, currentComposer, 0)
                suspicious.forEach { HolderCard(PermissionCardContent(6, it)::invoke) }
            }
        }
        Button(onClick = { vm.refreshNetworkStats() }, enabled = !collecting, modifier = Modifier.fillMaxWidth()) {
            SecurityItemRenderer.refreshNetworkStatsButtonContent.invoke(this, currentComposer, 0)
        }
    }
    sheet?.let { row ->
        ModalBottomSheet(onDismissRequest = { sheet = null }) { UiContentLambda(row, 8, context).invoke(this, currentComposer, 0) }
    }
}

// ---- Install log

/**
 * The holders: counts card (ContentLambda2 13), the five filter chips in a FlowRow
 * (15, setting [filter]), event cards (CardContentLambda2 2) or "No install events recorded yet."
 * (SecurityItemRenderer 17).
 */
private fun LazyListScope.installLog(events: MutableState<List<InstallEvent>>, filter: MutableState<String>) {
    item { ContentLambda2(events, 13).invoke(this, currentComposer, 0) }
    item { ContentLambda2(filter, 15).invoke(this, currentComposer, 0) }
    val shown = PrivacyViewModel.filterInstallEvents(events.value, filter.value)
    if (shown.isEmpty()) item { SecurityItemRenderer.noInstallEventsItem.invoke(this, currentComposer, 0) }
    items(shown) { HolderCard(CardContentLambda2(it, PrivacyViewModel.isSideloaded(it), 2)::invoke) }
}

/** A view-model flow as the MutableState the Java holders read. */
@Composable
private fun <T> StateFlow<T>.holderState(): MutableState<T> = holderState(collectAsState().value)

/** A value as a MutableState kept equal to it. */
@Composable
private fun <T> holderState(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }
