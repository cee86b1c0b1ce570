/*
 * One-argument function whose behaviour is picked by variant, all acting on one shared StateFlow.
 * Variant 0 stores a copy of the passed Configuration and returns Unit. Variant 1 converts the
 * Number argument to a Float, passes it to the function held in the state and returns that
 * function's result. Any other variant copies a LongValue's value into a new LongValue, passes it
 * to the held function and returns Unit.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.res.Configuration;

public final class ConfigurationHolder extends Lambda implements Function1 {
    public final int variant;
    public final StateFlow state;

    public ConfigurationHolder(StateFlow stateFlow, int variant) {
        super(1);
        this.variant = variant;
        this.state = stateFlow;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        StateFlow stateFlow = this.state;
        switch (this.variant) {
            case 0:
                // The Configuration copy constructor makes a separate object, so later changes to
                // the caller's configuration do not reach the stored value.
                stateFlow.setValue(new Configuration((Configuration) arg));
                return unit;
            case 1:
                // Here the state must hold a Function1 that returns a Float.
                return (Float) ((Function1) stateFlow.getValue()).invoke(Float.valueOf(((Number) arg).floatValue()));
            default:
                ((Function1) stateFlow.getValue()).invoke(new LongValue(((LongValue) arg).value));
                return unit;
        }
    }
}
