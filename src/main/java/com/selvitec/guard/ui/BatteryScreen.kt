/*
 * Shows battery information as four tabs, and the selected tab lives in BatteryViewModel rather
 * than in the composable. The tab row and the when branch both follow BatteryTab's declaration
 * order, so the row index is simply the enum ordinal. Each tab composable collects only the
 * view-model flows it draws and fills a shared LazyColumn (BatteryList) with items, handing most
 * of the item content to the app.background renderers. A resume triggers refresh, and the
 * collected flows then recompose whichever tab is showing.
 */
package com.selvitec.guard.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.background.ActionTask
import app.background.BatteryCardRenderer
import app.background.BatteryHealth
import app.background.BatteryTab
import app.background.FilterInvoker
import app.background.HealthCardContent
import app.background.LazyListBuilder
import app.background.PermissionListContent
import app.background.TextStyles
import app.background.RunningServiceEntry
import app.background.StatusColors
import app.background.UiContentLambda
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.BatteryViewModel

/**
 * The Battery destination, one tab per [BatteryTab]: the health card, recommendations,
 * power profiles and charge guard; the per-app drain list; the running services; the history
 * chart and long-term stats.
 */
@Composable
fun BatteryScreen(viewModel: BatteryViewModel, modifier: Modifier = Modifier) {
    // The tab is held in the view model, so it survives recomposition and navigation for as long
    // as that view model lives.
    val tab by viewModel.selectedTab.collectAsState()
    // Each time the screen opens it reads the battery, the services and the drain list again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    Column(modifier.fillMaxSize()) {
        // selectedTabIndex uses the ordinal because the tabs below are emitted in
        // BatteryTab.entries order. For example, HISTORY is the fourth entry, so its ordinal 3 is
        // the fourth Tab.
        ScrollableTabRow(selectedTabIndex = tab.ordinal, edgePadding = 0.dp, divider = { TextStyles.styleA.invoke(currentComposer, 0) }) {
            // One Tab per enum entry. Each tab's click handler is an ActionTask built from the
            // viewModel and that tab, remembered per pair so it is not rebuilt on every
            // recomposition.
            BatteryTab.entries.forEach { t ->
                val onClick = remember(viewModel, t) { ActionTask(viewModel, 4, t) }
                Tab(selected = t == tab, onClick = { onClick.invoke() }, text = { Text(stringResource(tabTitle(t))) })
            }
        }
        // The when has no else branch, so adding a BatteryTab entry will not compile until it gets
        // a branch here and in tabTitle. Only the selected tab is in composition, so any local
        // state in the other tabs is dropped when switching.
        when (tab) {
            BatteryTab.OVERVIEW -> OverviewTab(viewModel)
            BatteryTab.USAGE -> UsageTab(viewModel)
            BatteryTab.SERVICES -> ServicesTab(viewModel)
            BatteryTab.HISTORY -> HistoryTab(viewModel)
        }
    }
}

/**
 * Maps each tab to its title string resource. The match is exhaustive for the same reason as the
 * screen's when.
 */
private fun tabTitle(tab: BatteryTab): Int = when (tab) {
    BatteryTab.OVERVIEW -> R.string.battery_tab_overview
    BatteryTab.USAGE -> R.string.battery_tab_usage
    BatteryTab.SERVICES -> R.string.battery_tab_services
    BatteryTab.HISTORY -> R.string.battery_tab_history
}

@Composable
private fun BatteryList(content: LazyListScope.() -> Unit) {
    // A common list layout (full size, 16 dp padding, 12 dp spacing); each tab supplies only its
    // items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

@Composable
private fun OverviewTab(viewModel: BatteryViewModel) {
    val health by viewModel.batteryHealth.collectAsState()
    val profile by viewModel.powerProfile.collectAsState()
    val chargeGuard by viewModel.chargeGuardEnabled.collectAsState()
    val stats by viewModel.longTermStats.collectAsState()
    BatteryList {
        // Copied into a local because health is a delegated property, which Kotlin cannot
        // smart-cast. The local lets the else branch use it as non-null.
        val current = health
        // Null means the battery has not been read yet. Only the reading text shows, but the
        // power-profile item below is still added.
        if (current == null) {
            item { Text(stringResource(R.string.battery_reading)) }
        } else {
            item { HealthCard(current) }
            item { DetailsCard(current) }
            // The header and bullets appear only when there are recommendations. Each one is
            // rendered through its toString.
            if (current.recommendations.isNotEmpty()) {
                item { TextStyles.styleD.invoke(this, currentComposer, 0) }
                items(current.recommendations.map { it.toString() }) { Text("• $it", style = MaterialTheme.typography.bodyMedium) }
            }
        }
        item {
            // Both callbacks are remembered per viewModel, so FilterInvoker gets the same lambda
            // instances on each recomposition.
            val onSelect = remember(viewModel) { { p: app.background.PowerProfile -> viewModel.selectPowerProfile(p) } }
            val onChargeGuard = remember(viewModel) { { on: Boolean -> viewModel.setChargeGuardEnabled(on) } }
            // Takes the profile list straight from viewModel.powerProfiles, plus the selected
            // profile, the charge-guard flag and the stats collected above.
            FilterInvoker(viewModel.powerProfiles.profiles, profile, chargeGuard, stats, onSelect, onChargeGuard, 0)
                .invoke(currentComposer, 0)
        }
    }
}

/** The ring with the level, the health badge, summary and disclaimer (HealthCardContent). */
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.HealthCard(health: BatteryHealth) {
    // Converts the percentage to a 0–1 fraction, so 73 becomes 0.73. Later changes animate from
    // the previous value.
    val progress = animateFloatAsState(health.levelPercent / 100f, label = "battery level")
    // A level of 50 or more is good, 20–49 is a warning and below 20 is critical. For example, 35
    // gives warning and 19 gives critical.
    val color = when {
        health.levelPercent >= 50 -> StatusColors.good
        health.levelPercent >= 20 -> StatusColors.warning
        else -> StatusColors.critical
    }
    HealthCardContent(health, progress, color, 1).invoke(this, currentComposer, 0)
}

@Composable
private fun DetailsCard(health: BatteryHealth) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Rounded with String.format in the default locale: temperature to one decimal (31.46
            // becomes "31.5"), voltage to two (4.1234 becomes "4.12").
            Text(stringResource(R.string.battery_temperature, "%.1f".format(health.temperature)))
            Text(stringResource(R.string.battery_voltage, "%.2f".format(health.voltage)))
            Text(stringResource(R.string.battery_technology, health.technology))
            // The charge source is shown only while charging; otherwise the discharging text is
            // used.
            Text(
                if (health.isCharging) stringResource(R.string.battery_charging, health.chargeSource)
                else stringResource(R.string.battery_discharging),
            )
        }
    }
}

/** The drain list: LazyListBuilder 0 (header, divider, empty card, one row an app, the restrict hint). */
@Composable
private fun UsageTab(viewModel: BatteryViewModel) {
    val apps by viewModel.drainApps.collectAsState()
    // The whole drain list, including any empty state, comes from LazyListBuilder.
    BatteryList { LazyListBuilder(0, apps).invoke(this) }
}

/**
 * The services header with the count (PermissionListContent 2), the apps' services
 * (LazyListBuilder 1), the system ones folded under "System (n)" (UiContentLambda 1,
 * PermissionListContent 0), and the wakelock note.
 */
@Composable
private fun ServicesTab(viewModel: BatteryViewModel) {
    val services by viewModel.runningServices.collectAsState()
    // partition puts isSystem entries first. With 5 services of which 2 are system, system holds 2
    // and user holds 3.
    val (system, user) = services.partition(RunningServiceEntry::isSystem)
    // A plain remember, not saveable, so the fold resets to closed whenever another tab is chosen
    // and this one leaves composition. The holder is passed to UiContentLambda.
    val showSystem: MutableState<Boolean> = remember { mutableStateOf(false) }
    BatteryList {
        // The header receives the full list, system services included.
        item { PermissionListContent(2, services).invoke(this, currentComposer, 0) }
        LazyListBuilder(1, user).invoke(this)
        // With no system services, neither the fold header nor the system list is added.
        if (system.isNotEmpty()) {
            // "System (n)": a tap folds the system services in or out.
            item { UiContentLambda(ArrayList(system), 1, showSystem).invoke(this, currentComposer, 0) }
            // The holder's value is read in the list builder, so toggling it rebuilds the items
            // and adds or removes the system list.
            if (showSystem.value) item { PermissionListContent(0, system).invoke(this, currentComposer, 0) }
        }
        item { TextStyles.styleG.invoke(this, currentComposer, 0) }
        item { TextStyles.styleH.invoke(this, currentComposer, 0) }
    }
}

@Composable
private fun HistoryTab(viewModel: BatteryViewModel) {
    val history by viewModel.history.collectAsState()
    val stats by viewModel.longTermStats.collectAsState()
    BatteryList {
        item { TextStyles.styleC.invoke(this, currentComposer, 0) }
        item { PermissionListContent(1, history).invoke(this, currentComposer, 0) }
        // The row is added only when there are two or more history entries; with zero or one it is
        // left out.
        if (history.size >= 2) item { Row(Modifier.fillMaxWidth()) { TextStyles.styleI.invoke(this, currentComposer, 0) } }
        item { TextStyles.styleZ.invoke(this, currentComposer, 0) }
        // Remembered per stats value, so the renderer is rebuilt only when the long-term stats
        // change.
        item { remember(stats) { BatteryCardRenderer(stats, 1) }.render(this) }
    }
}
