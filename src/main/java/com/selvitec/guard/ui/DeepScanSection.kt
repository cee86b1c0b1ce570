package com.selvitec.guard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.background.ContentLambda2
import app.background.ScanCounts
import app.background.ScanState
import app.background.SecurityItemRenderer
import app.background.SecurityScreenLambda
import com.selvitec.guard.ui.viewmodel.SecurityViewModel

/**
 * The Security screen's Deep File Scanner as items of its lazy list (SecurityListContent):
 * the header (SecurityItemRenderer 28), the start button or, while scanning, the progress
 * (ContentLambda2 21), then the scan's counts and its four tabs Threats / Space Hogs / Old Files /
 * App Leftovers (SecurityScreenLambda 1). The states are the screen's collected deep-scan flows; the holders read
 * them as the MutableStates collectAsState gives. Without all-files access startDeepScan only
 * raises the screen's permission dialog.
 */
object DeepScanSection {
    @JvmStatic
    fun items(
        scope: LazyListScope,
        viewModel: SecurityViewModel,
        deepScanState: State<Any?>,
        deepScanProgress: State<Any?>,
        deepScanStats: State<Any?>,
        deepScanResults: State<Any?>,
        deepScanLargeFiles: State<Any?>,
        deepScanOldFiles: State<Any?>,
        deepScanLeftovers: State<Any?>,
    ) {
        val state = deepScanState.value as ScanState
        scope.item { SecurityItemRenderer.deepFileScannerHeader.invoke(this, currentComposer, 0) }
        if (state == ScanState.SCANNING) {
            // ContentLambda2 21: bar, "N / M files scanned · Xs elapsed" and the current path.
            scope.item { ContentLambda2(deepScanProgress as MutableState<*>, 21).invoke(this, currentComposer, 0) }
        } else {
            scope.item {
                Button(onClick = { viewModel.startDeepScan() }, modifier = Modifier.fillMaxWidth()) {
                    Text("Start Deep Scan")
                }
            }
        }
        if (state == ScanState.COMPLETE) {
            val counts = deepScanStats.value as ScanCounts?
            if (counts != null) {
                scope.item {
                    Text("${counts.filesScanned} files scanned · ${counts.threatsFound} threats · " +
                        "${counts.corruptedFiles} corrupted · ${counts.durationMs / 1000}s", style = MaterialTheme.typography.bodySmall)
                }
            }
            scope.item {
                SecurityScreenLambda(deepScanResults, deepScanLargeFiles, deepScanOldFiles, deepScanLeftovers, 1)
                    .invoke(this, currentComposer, 0)
            }
        }
    }
}
