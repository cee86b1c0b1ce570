/*
 * Draws the home dashboard from five separately collected HomeViewModel flows and forwards taps
 * either to the view model or to the two navigation callbacks. The dashboard load runs when the
 * screen enters composition. The quick-scan button is disabled while a scan runs, and the report
 * card appears once a report exists. Recent activity is a plain list of title, description and
 * formatted time, with a placeholder text when the list is empty.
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.background.ActivityItem
import app.background.HomeStatusCard
import app.background.HomeSwitch
import app.background.HomeToggleHandler
import app.background.QuickScanReport
import com.selvitec.guard.R
import com.selvitec.guard.ui.viewmodel.HomeViewModel
import java.text.DateFormat
import java.util.Date

/**
 * The Home destination: status card, protection switch, quick scan and recent activity.
 * [onStatusClick] is what a tap on the status card does (the graph passes navigation to Security);
 * [onSettingsClick] is the settings action at the top (the graph passes navigation to Settings).
 */
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    onStatusClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    viewModel: HomeViewModel = viewModel(),
) {
    // Each flow is collected on its own, so a change in one field recomposes only the parts that
    // read it.
    val uiState by viewModel.uiState.collectAsState()
    val protectionEnabled by viewModel.protectionEnabled.collectAsState()
    val scanning by viewModel.quickScanRunning.collectAsState()
    val report by viewModel.quickScanReport.collectAsState()
    val activities by viewModel.recentActivities.collectAsState()
    // Remembered per viewModel and handed to HomeSwitch as its change handler, so the switch does
    // not receive a new object on each recomposition.
    val onToggle = remember(viewModel) { HomeToggleHandler(viewModel, 1) }
    // Reloaded whenever Home is shown again, so a scan made on another screen (Security) shows.
    LaunchedEffect(viewModel) { viewModel.loadDashboard() }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            // The settings icon sits alone in the first row, pushed to the end.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.home_open_settings))
                }
            }
        }
        item { HomeStatusCard(uiState, onStatusClick) }
        item {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.home_realtime_protection), modifier = Modifier.weight(1f))
                HomeSwitch(protectionEnabled, onToggle)
            }
        }
        item {
            // Disabled while quickScanRunning is true, so this button cannot start a second scan.
            // The label switches to the running text at the same time.
            Button(onClick = { viewModel.runQuickScan() }, enabled = !scanning, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (scanning) R.string.home_quick_scan_running else R.string.home_quick_scan))
            }
        }
        // No card until the view model publishes a report.
        report?.let { item { QuickScanReportCard(it) } }
        item { Text(stringResource(R.string.home_recent_activity), style = MaterialTheme.typography.titleMedium) }
        // The placeholder is added only for an empty list; items with an empty list then adds
        // nothing.
        if (activities.isEmpty()) {
            item { Text(stringResource(R.string.home_no_recent_activity), style = MaterialTheme.typography.bodyMedium) }
        }
        // No key is given, so rows are identified by position in the list.
        items(activities) { ActivityRow(it) }
    }
}

@Composable
private fun QuickScanReportCard(report: QuickScanReport) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(stringResource(R.string.home_quick_scan_status, report.overallStatus), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.home_quick_scan_summary, report.totalItems, report.totalIssues))
            Text(
                stringResource(
                    R.string.home_quick_scan_levels,
                    report.safeCount, report.lowCount, report.mediumCount, report.highCount, report.criticalCount,
                ),
            )
        }
    }
}

@Composable
private fun ActivityRow(item: ActivityItem) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
        Text(item.description, style = MaterialTheme.typography.bodyMedium)
        Text(
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.timestamp)),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
