/*
 * Drives the owner's h toward 1.0 through W4.c, with the value Gi0.H returns for 225, 0 and rp.d.
 */
package app.background

public class FadeInAnimation2(
    private val owner: DY
) {
    public suspend fun invokeSuspend() {
        val animatable = owner.h
        val targetValue = 1.0f
        val animation = Gi0.H(
            225,
            0,
            rp.d,
            2
        )
        W4.c(
            animatable,
            targetValue,
            animation,
            12
        )
    }
}
