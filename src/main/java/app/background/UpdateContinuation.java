package app.background;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Keeps LazyListState.update's locals and its resume point across suspensions.
 */
public final class UpdateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final LazyListState owner;
    public LazyListState state;
    public MutatePriority scope;
    public Function2 block;

    public UpdateContinuation(LazyListState record, ContinuationImpl completion) {
        super(completion);
        this.owner = record;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this call as a resumption.
        label |= Integer.MIN_VALUE;
        // On resumption update reads its state from this continuation, not from the null
        // arguments.
        return owner.scroll(null, null, this);
    }
}
