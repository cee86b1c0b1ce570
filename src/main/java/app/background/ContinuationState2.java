/*
 * Continuation frame for a suspend call into SettingsIconHolder.execute, with fields for an owner,
 * scope, job, result and label. On resume it stores the result, sets the sign bit of label and
 * calls execute again with null arguments and itself as the frame.
 */
package app.background;

public final class ContinuationState2 extends Receiver {
    public TimingSource owner;
    public ScopeRef scope;
    public JobRef job;
    public Object result;
    public int label;

    public ContinuationState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsIconHolder.execute(null, null, null, this);
    }
}
