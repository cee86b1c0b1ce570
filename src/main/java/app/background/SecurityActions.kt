package app.background

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel
import com.selvitec.guard.ui.viewmodel.SecurityViewModel

/** The Security screen's scan button (ScreenLambda kind 5); [kind] 3 starts the app scan. */
class SecurityScanTrigger(private val viewModel: SecurityViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.startScan()
            else -> throw IllegalArgumentException("Unknown scan trigger kind $kind")
        }
    }
}

/**
 * The two actions of a scanned app's card (HistoryListContent): both select [result], which opens
 * its details dialog; kind 0 is the card's details action, kind 1 its fix action, whose dialog
 * offers the app's settings.
 */
class ScanResultAction(
    private val result: AppScanResult,
    private val selectedState: State<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0, 1 -> (selectedState as MutableState<Any?>).value = result
            else -> throw IllegalArgumentException("Unknown scan result action $kind")
        }
    }
}

/** Closes the threat details dialog: kind 0 clears the selection. */
class ClearSelectionAction(private val selectedState: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> selectedState.value = null
            else -> throw IllegalArgumentException("Unknown clear action $kind")
        }
    }
}

/** Cancels the all-files-access dialog of the deep scan (kind 0). */
class DismissPermissionAction(private val viewModel: SecurityViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.dismissPermissionDialog()
            else -> throw IllegalArgumentException("Unknown dismiss action $kind")
        }
    }
}

/** The scan-history top bar's clear action (UiContentLambda 9); kind 22 clears the history. */
class ScanHistoryClearAction(private val kind: Int, private val viewModel: ScanHistoryViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> viewModel.clearHistory()
            else -> throw IllegalArgumentException("Unknown history action $kind")
        }
    }
}
