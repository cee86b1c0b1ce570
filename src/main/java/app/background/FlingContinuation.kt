/*
 * Passes the store's gestureState and the given duration to a suspending call and returns that
 * call's result unchanged.
 */
package app.background

class FlingContinuation(private val store: BatteryStore) {
    suspend fun run(duration: Long): Any? {
        return androidx.compose.foundation.gestures.a.a(store.gestureState, duration)
    }
}
