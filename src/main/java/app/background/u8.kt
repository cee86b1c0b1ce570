/*
 * Deferred action on e: mode 0 calls N0, and any other mode passes e to its r.
 */
package app.background

class u8(
    @JvmField val e: v8,
    @JvmField val d: Int
) : () -> Unit {

    override fun invoke() {
        when (d) {
            0 -> e.N0()
            else -> (e.r as fJ).g(e)
        }
    }
}
