/*
 * Implements ys by forwarding each call of a to delegate.d, passing the scope, the value and a wN
 * built from this collector and that scope.
 */
package app.background

import app.background.A60
import app.background.R10
import app.background.cm
import app.background.wN
import app.background.ys

class FloatCollector(
    val delegate: A60,
    val listener: cm
) : ys {
    override suspend fun a(scope: R10, value: Float): Float {
        return delegate.d(scope, value, wN(this, scope))
    }
}
