/*
 * Runs the given action with this receiver and returns its result unchanged.
 */
package app.background

internal suspend fun CollectTarget.forwardCollector(action: suspend (CollectTarget) -> Any?): Any? =
    action(this)
