/*
 * Handles sharing commands for a state flow: START collects the upstream flow into it, STOP does
 * nothing, and a reset writes newValue back, throwing instead when newValue is the NO_VALUE
 * marker.
 */
package app.background

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

class StateFlowEmitter(private val flow: Flow<Any?>, private val stateFlow: MutableStateFlow<Any?>, private val newValue: Any?) {
    suspend fun emit(value: SharingCommand) = when (value) {
        SharingCommand.START -> flow.collect(stateFlow)
        SharingCommand.STOP -> {}
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
            if (newValue === ComposeInternals.NO_VALUE) throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            stateFlow.value = newValue
        }
    }
}
