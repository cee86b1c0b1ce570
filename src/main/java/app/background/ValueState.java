package app.background;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

/**
 * Holds a current value and a running flag as observable state, alongside timing fields that
 * change as it runs.
 */
public final class ValueState {
    public ValueSnapshot animationState;
    public final Lambda callback;
    public final Object id;
    public final InitialValueSource initialValue;
    public final MutableState isRunning;
    public final long owner;
    public long startTime;
    public final MutableState value;
    public long velocity;

    public ValueState(Object startValue, InitialValueSource initialValueSource, ValueSnapshot valueSnapshot, long velocity, Object id, long owner, ClickHandler clickHandler) {
        this.initialValue = initialValueSource;
        this.id = id;
        this.owner = owner;
        // The handler must also be a Lambda, or this cast throws ClassCastException.
        this.callback = (Lambda) clickHandler;
        this.value = OnboardingScreens.mutableStateOf(startValue);
        this.animationState = BatteryComposeKt.copyList(valueSnapshot);
        this.velocity = velocity;
        // Starts at Long.MIN_VALUE, so any real timestamp compares greater.
        this.startTime = Long.MIN_VALUE;
        this.isRunning = OnboardingScreens.mutableStateOf(Boolean.TRUE);
    }
}
