/*
 * Forwards value and callback to the scope's writer, cast to FloatWriter.
 */
package app.background

suspend fun suspendingFloatCall(
    scope: ScopeHolder,
    value: Float,
    callback: SizedCacheFactory
) {
    (scope.writer as FloatWriter).write(
        value,
        callback
    )
}
