package app.background

internal suspend fun SliderHolder.sliderAnimation(action: Float) {
    val state = anchorState
    // Captured before the target is computed, so the fallback returns to the starting value.
    val previous = state.current.value
    val target = state.computeTarget(state.offset(), action, previous)
    // Falls back to the previous value when the new target is not accepted
    if (state.confirmChange(target)) {
        androidx.compose.material3.internal.a.b(state, target, action)
    } else {
        androidx.compose.material3.internal.a.b(state, previous, action)
    }
}
