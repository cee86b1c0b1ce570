package app.background;

/**
 * Keeps ScrollStateHolder.update's locals and its resume point across suspensions.
 */
public final class UpdateContinuation extends Receiver {

    public int label;
    public Object result;
    public final ScrollStateHolder owner;
    public ScrollStateHolder state;
    public Filter scope;
    public Function2 block;

    public UpdateContinuation(ScrollStateHolder record, Receiver completion) {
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
        return owner.update(null, null, this);
    }
}
