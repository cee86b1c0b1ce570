/*
 * One-argument Kotlin lambda whose behaviour is chosen by kind. Kind 0 treats the argument as a
 * j30 builder and registers two W entries, each wrapping an OQ built from firstValue as a cm and
 * secondValue as a CoroutineScope, then returns Unit. Every other kind builds and returns an i50
 * from flag, firstValue, the argument and secondValue. The two stored values therefore mean
 * different things per kind, and the caller must pair the kind with matching value types.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalFlowFunction extends Lambda implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * Arity 1 is passed to Lambda because invoke always takes exactly one argument.
     */
    public ConditionalFlowFunction(int kind, Object firstValue, Object secondValue, boolean flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Object firstValue = this.firstValue;
        switch (kind) {
            case 0: {
                j30 builder = (j30) obj;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondValue;
                cm owner = (cm) firstValue;
                // The flag selects the pair of keys and OQ variants. When true, key x receives
                // variant 0 and key z receives variant 1. When false, key y receives variant 2 and
                // key A receives variant 3. Exactly two entries are added on each path.
                if (this.flag) {
                    OQ haloState = new OQ(owner, coroutineScope, 0);
                    OB[] values = v30.a;
                    h30 key = h30.x;
                    builder.e(key, new W(null, haloState));

                    OQ highSideState = new OQ(owner, coroutineScope, 1);
                    h30 key2 = h30.z;
                    builder.e(key2, new W(null, highSideState));
                } else {
                    OQ leftHandState = new OQ(owner, coroutineScope, 2);
                    OB[] values2 = v30.a;
                    h30 key3 = h30.y;
                    builder.e(key3, new W(null, leftHandState));

                    OQ rightHandState = new OQ(owner, coroutineScope, 3);
                    h30 key4 = h30.A;
                    builder.e(key4, new W(null, rightHandState));
                }
                return Unit.INSTANCE;
            }
            // firstValue must be an Fm and secondValue a Function1 here, or the casts throw
            // ClassCastException.
            default: {
                j50 scope = (j50) obj;
                return new i50(this.flag, (Fm) firstValue, scope, (Function1) this.secondValue);
            }
        }
    }
}
