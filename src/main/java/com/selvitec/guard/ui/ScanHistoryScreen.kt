/*
 * Builds the scan-history screen from the view model's history flow. The collected list is held as
 * one MutableState and given to both the top-bar action holder and the list holder, so both read
 * the same live list. The Scaffold's inner padding is applied to the LazyColumn so the list starts
 * below the top bar, and the list holder then adds its items into that LazyColumn's scope.
 */
package com.selvitec.guard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.background.ScoreStateSetter
import app.background.UiContentLambda
import com.selvitec.guard.R
import com.selvitec.guard.data.local.ScanHistoryEntry
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel

/**
 * The scan-history destination: a top bar with the title, back and the clear action
 * (UiContentLambda 9, shown while the list is non-empty), above the timeline of stored scans
 * (ScoreStateSetter kind 3: one Dialog2Kt.ScanHistoryItem per entry, then the footer).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanHistoryScreen(onBack: () -> Unit, viewModel: ScanHistoryViewModel = viewModel()) {
    // collectAsState's state is a MutableState, the type the Java holders keep.
    val history = viewModel.scanHistory.collectAsState() as MutableState<List<ScanHistoryEntry>>
    // The remember keys are the view model and the state object, not the list. collectAsState
    // keeps returning the same State across recompositions, so this holder is built once and sees
    // each new list through history.value instead of being recreated.
    val actions = remember(viewModel, history) { UiContentLambda(viewModel, 9, history) }
    // Keyed on the same stable state object, so the list holder is also built once and reads the
    // current entries each time it is invoked.
    val listContent = remember(history) { ScoreStateSetter(history, 3) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.scan_history_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                actions = { actions.invoke(this, currentComposer, 0) },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // Runs inside the LazyColumn content lambda, so it re-adds the items from the current
            // history value whenever that lambda recomposes. Zero spacing is set on the column, so
            // any gaps between entries come from the holder's own items.
            listContent.invoke(this)
        }
    }
}
