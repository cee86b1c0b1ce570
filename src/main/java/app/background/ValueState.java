/*
 * Holds one animated value's state: a snapshot-observable current value and running flag, its own
 * copy of the starting animation vector, a velocity, a start time and a callback. The constructor
 * only stores and wraps its arguments; nothing in this class advances the animation.
 */
package app.background;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueState {
    public AnimationVector animationState;
    public final Lambda callback;
    public final Object id;
    public final TwoWayConverter initialValue;
    public final MutableState isRunning;
    public final long owner;
    public long startTime;
    public final MutableState value;
    public long velocity;

    public ValueState(Object startValue, TwoWayConverter initialValueSource, AnimationVector valueSnapshot, long velocity, Object id, long owner, Function0 clickHandler) {
        this.initialValue = initialValueSource;
        this.id = id;
        this.owner = owner;
        // The handler must also be a Lambda, or this cast throws ClassCastException.
        this.callback = (Lambda) clickHandler;
        this.value = SnapshotStateKt.mutableStateOf(startValue, SnapshotStateKt.structuralEqualityPolicy());
        // Copying means later writes to animationState leave the caller's valueSnapshot untouched.
        this.animationState = AnimationVectorsKt.copy(valueSnapshot);
        this.velocity = velocity;
        this.startTime = Long.MIN_VALUE;
        // isRunning starts as true. Under structural equality, writing an equal value does not
        // notify its readers.
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
