package com.selvitec.guard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.StateFlow
import app.background.ActionTask
import app.background.CardContentLambda2
import app.background.ContentLambda2
import app.background.HistoryListContent
import app.background.InstalledApp
import app.background.OptimizerItemContent
import app.background.PermissionCardContent
import app.background.PermissionChange
import app.background.PermissionListContent
import app.background.PermissionScreens
import app.background.PrivacyScreenContent2
import app.background.StatusColors
import app.background.SecurityItemRenderer
import app.background.StatusComposables
import app.background.TrafficUsage
import app.background.UiContentLambda
import app.background.UsageSectionRenderer
import app.background.WifiSecurityChecker
import com.selvitec.guard.R
import com.selvitec.guard.data.local.InstallEvent
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel

/** The dangerous permissions of the exposure browser's "Dangerous" filter and heatmap columns. */
private val DANGEROUS = listOf(
    "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
    "android.permission.READ_SMS", "android.permission.ACCESS_FINE_LOCATION",
)

/** Category sheets: key, title and the apps they list. */
private enum class Category { CAMERA, LOCATION, SIDELOADED, HIGHRISK }

/**
 * The Privacy destination (J16-J22): privacy score, Wi-Fi and clipboard (Overview), the permission
 * monitor, the exposure browser, network usage and the install log, one tab each. The card bodies
 * are the app's holders (PermissionCardContent, CardContentLambda2, UiContentLambda); the rest is
 * laid out here from the view model's state.
 */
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
    val installEvents = viewModel.installEvents.holderState()
    val installFilter = rememberSaveable { mutableStateOf("all") }
    val tabs = listOf(
        R.string.privacy_tab_overview, R.string.privacy_tab_permissions, R.string.privacy_tab_apps,
        R.string.privacy_tab_network, R.string.privacy_tab_installs,
    )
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
                0 -> overview(viewModel)
                1 -> permissionMonitor(viewModel)
                2 -> exposure(viewModel)
                3 -> network(viewModel)
                else -> installLog(installEvents, installFilter)
            }
        }
    }
}

/** A holder of the first commit drawn as a card body (Function3 of ColumnScope, Composer, flags). */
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

// ---- Overview: score (J17), Wi-Fi (J22), clipboard (J20)

private fun LazyListScope.overview(vm: PrivacyViewModel) {
    // "Your Privacy Score": ContentLambda2 16, the score ring of SecurityScoreCard 0.
    item { ContentLambda2(vm.devicePrivacyScore.holderState(), 16).invoke(this, currentComposer, 0) }
    item { WifiCard(vm) }
    clipboard(vm)
    item { SectionTitle(stringResource(R.string.privacy_most_intrusive)) }
    item {
        val profiles by vm.appPrivacyScores.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (profiles.isEmpty()) Muted(stringResource(R.string.privacy_no_apps))
            profiles.take(10).forEach { HolderCard(PermissionCardContent(3, it)::invoke) }
        }
    }
    item { SectionTitle(stringResource(R.string.privacy_recommendations)) }
    item {
        val recommendations by vm.recommendations.collectAsState()
        Column { recommendations.forEach { Text("• $it", style = MaterialTheme.typography.bodyMedium) } }
    }
}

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

// ---- Permission monitor (J18)

private fun LazyListScope.permissionMonitor(vm: PrivacyViewModel) {
    item {
        val loading by vm.isLoading.collectAsState()
        Button(onClick = { vm.load() }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.privacy_scan_permissions))
        }
    }
    item {
        val events by vm.permissionEvents.collectAsState()
        // "Permission Changes Detected" (PermissionListContent 3): apps whose grants changed, first five.
        val changes = PermissionChange.fromEvents(events)
        if (changes.isNotEmpty()) HolderCard(PermissionListContent(3, changes)::invoke)
    }
    item { SectionTitle(stringResource(R.string.privacy_timeline)) }
    item {
        val events by vm.permissionEvents.collectAsState()
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (events.isEmpty()) Muted(stringResource(R.string.privacy_no_changes))
            events.take(50).forEach { HolderCard(PermissionCardContent(5, it)::invoke) }
        }
    }
}

// ---- Exposure browser (J19)

private fun LazyListScope.exposure(vm: PrivacyViewModel) {
    item { ExposureBrowser(vm, this) }
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
private fun ExposureBrowser(vm: PrivacyViewModel, scope: LazyItemScope) {
    val context = LocalContext.current
    val apps by vm.installedApps.collectAsState()
    val dangerous by vm.dangerousApps.collectAsState()
    var filter by rememberSaveable { mutableStateOf("all") }
    var category by remember { mutableStateOf<Category?>(null) }
    val selectedState = remember { mutableStateOf<InstalledApp?>(null) }
    var selected by selectedState
    // The app itself is left out, as getSideloadedApps leaves it out.
    val userApps = apps.filter { !it.isSystem && it.packageName != context.packageName }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(stringResource(R.string.privacy_categories))
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Category.entries.forEach { c ->
                FilterChip(selected = category == c, onClick = { category = c }, label = { Text(stringResource(categoryLabel(c))) })
            }
        }
        // Permission Heatmap: title and hint, legend, the permission columns (OptimizerItemContent 22-24),
        // then a row an app with a cell a column in the legend's colours.
        OptimizerItemContent.permissionHeatmapHeader.invoke(scope, currentComposer, 0)
        OptimizerItemContent.heatmapLegendRow.invoke(scope, currentComposer, 0)
        OptimizerItemContent.appPermissionList.invoke(scope, currentComposer, 0)
        userApps.filter { app -> StatusComposables.appRows.any { it.second in app.permissions } }.take(10).forEach { app ->
            Row(modifier = Modifier.clickable { selected = app }, verticalAlignment = Alignment.CenterVertically) {
                Text(app.name, modifier = Modifier.width(120.dp), style = MaterialTheme.typography.bodyMedium, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                StatusComposables.appRows.forEach { (_, perm) ->
                    val cell = when (perm) {
                        in app.grantedPermissions -> Color(StatusColors.granted.toULong())
                        in app.permissions -> Color(StatusColors.requested.toULong())
                        else -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                    }
                    Box(Modifier.width(40.dp), contentAlignment = Alignment.Center) {
                        Box(Modifier.size(16.dp).clip(RoundedCornerShape(4.dp)).background(cell))
                    }
                }
            }
        }
        OptimizerItemContent.mostDangerousAppsHeader.invoke(scope, currentComposer, 0)
        if (dangerous.isEmpty()) Muted(stringResource(R.string.privacy_no_apps))
        dangerous.take(5).forEach { HolderCard(PermissionCardContent(4, it)::invoke) }

        SectionTitle(stringResource(R.string.privacy_installed_apps))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("all" to R.string.privacy_filter_all, "dangerous" to R.string.privacy_filter_dangerous, "recent" to R.string.privacy_filter_recent).forEach { (key, label) ->
                FilterChip(selected = filter == key, onClick = { filter = key }, label = { Text(stringResource(label)) })
            }
        }
        val shown = when (filter) {
            "dangerous" -> userApps.filter { app -> app.permissions.any { it in DANGEROUS } }
            "recent" -> userApps.sortedByDescending { it.firstInstallTime }
            else -> userApps
        }.take(50)
        if (shown.isEmpty()) Muted(stringResource(R.string.privacy_no_apps))
        // App rows (HistoryListContent 0: InstalledAppRow; a tap selects the app for the detail sheet).
        val rows = HistoryListContent(shown, selectedState, 0)
        shown.indices.forEach { i -> rows.invoke(scope, i, currentComposer, 0) }
    }

    category?.let { c ->
        val listed = when (c) {
            Category.CAMERA -> vm.getAppsWithPermission("android.permission.CAMERA").map { it.name to it.packageName }
            Category.LOCATION -> vm.getAppsWithPermission("android.permission.ACCESS_FINE_LOCATION").map { it.name to it.packageName }
            Category.SIDELOADED -> vm.getSideloadedApps().map { it.name to it.packageName }
            Category.HIGHRISK -> vm.getHighRiskApps().map { it.appName to it.packageName }
        }
        ModalBottomSheet(onDismissRequest = { category = null }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                SectionTitle(stringResource(categoryTitle(c)))
                if (listed.isEmpty()) Muted(stringResource(R.string.privacy_no_apps_found))
                listed.forEach { (name, pkg) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(name)
                            Muted(pkg)
                        }
                        TextButton(onClick = { ActionTask(context, 23, pkg).invoke() }) { Text(stringResource(R.string.privacy_app_info)) }
                    }
                }
            }
        }
    }
    selected?.let { app ->
        ModalBottomSheet(onDismissRequest = { selected = null }) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                SectionTitle(app.name)
                Muted(app.packageName)
                app.permissions.forEach { perm ->
                    val state = if (perm in app.grantedPermissions) R.string.privacy_granted else R.string.privacy_requested
                    Text("${StatusComposables.formatText(perm)}: ${stringResource(state)}", style = MaterialTheme.typography.bodyMedium)
                }
                TextButton(onClick = { ActionTask(context, 23, app.packageName).invoke() }) { Text(stringResource(R.string.privacy_app_info)) }
            }
        }
    }
}

private fun categoryLabel(c: Category) = when (c) {
    Category.CAMERA -> R.string.privacy_category_camera
    Category.LOCATION -> R.string.privacy_category_location
    Category.SIDELOADED -> R.string.privacy_category_sideloaded
    Category.HIGHRISK -> R.string.privacy_category_highrisk
}

private fun categoryTitle(c: Category) = when (c) {
    Category.CAMERA -> R.string.privacy_sheet_camera
    Category.LOCATION -> R.string.privacy_sheet_location
    Category.SIDELOADED -> R.string.privacy_sheet_sideloaded
    Category.HIGHRISK -> R.string.privacy_sheet_highrisk
}

// ---- Network (J21)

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

// ---- Install log (J16)

/**
 * The first commit's holders: counts card (ContentLambda2 13), the five filter chips in a FlowRow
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

/** A view-model flow as the MutableState the first commit's holders read. */
@Composable
private fun <T> StateFlow<T>.holderState(): MutableState<T> {
    val value by collectAsState()
    return remember { mutableStateOf(value) }.apply { this.value = value }
}
