package app.background;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas chosen by kind. Kind 4 reads the health card's ring progress from its
 * animated State (HealthCardContent).
 */
public final class FlowLambda implements Function0 {
    public final int kind;
    public final Object source;

    public FlowLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return ((State) this.source).getValue();
            default:
                throw new IllegalArgumentException("no FlowLambda of kind " + this.kind);
        }
    }
}
