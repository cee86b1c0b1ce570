/*
 * Zero-argument Kotlin lambda that reports whether a number held in a jd0 state is strictly
 * positive. It reads state.m, converts the value to float and returns a boxed Boolean.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PositiveValueCheck extends Lambda implements Function0 {

    public final int index;
    public final jd0 state;

    public PositiveValueCheck(jd0 state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the index does not change the result. A value of 0.0
        // gives false and 0.01 gives true. A value that is not a Number throws ClassCastException.
        switch (index) {
            case 0:
                Number progress = (Number) this.state.m.getValue();
                float p = progress.floatValue();
                if (p > 0.0f) {
                    return true;
                }
                return false;
            default:
                Number progress2 = (Number) this.state.m.getValue();
                float p2 = progress2.floatValue();
                if (p2 > 0.0f) {
                    return true;
                }
                return false;
        }
    }
}
