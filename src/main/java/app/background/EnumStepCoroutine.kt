/*
 * Dispatches each step in array order with its position; SKIP entries do nothing but still advance
 * the index.
 */
package app.background

suspend fun enumStepCoroutine(
    steps: Array<StepKind>,
    handler: TaskRunner,
    context: StepContext
) {
    var index = 0
    for (step in steps) {
        when (step) {
            StepKind.STEP_ONE -> stepOne(handler, context, index)
            StepKind.STEP_TWO -> stepTwo(handler, context, index)
            StepKind.SKIP -> {}
        }
        index++
    }
}
