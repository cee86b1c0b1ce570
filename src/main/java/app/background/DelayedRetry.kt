package app.background

/**
 * With counter at 4 and an argument of 10, the move is by 6.
 */
internal suspend fun RetrySource.delayedRetry(
    delayMillis: Int,
) {
    val state = source
    val spec = DefaultAnimationSpec
    // Moves by the distance between the requested position and the current one
    state.animateBy(delayMillis - state.counter.get(), spec)
}
