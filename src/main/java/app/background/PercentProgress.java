/*
 * Function that returns a stored whole percent as a fraction, so 30 gives 0.3.
 */
package app.background;

import kotlin.jvm.functions.Function0;

public final class PercentProgress implements Function0 {
    public final int percent;

    public PercentProgress(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        return ((float)this.percent) / 100.0f;
    }
}
