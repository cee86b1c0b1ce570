package app.background;

/**
 * Two-argument lambda (arity 2) that forwards its captured fields to segmentedIndicator.
 */
public final class ScopedActionWrapper extends LambdaBase implements Function2 {
    public final Action callback;
    public final Modifier2 dispatcher;
    public final long startTime;
    public final float scale;
    public final long duration;
    public final int flags;
    public final float threshold;
    public final int retryCount;

    /**
     * defaults is accepted but not stored; retryCount is kept.
     */
    public ScopedActionWrapper(Action action, Modifier2 modifier, long startTime, float scale, long duration, int flags, float threshold, int defaults, int retryCount) {
        super(2);
        this.callback = action;
        this.dispatcher = modifier;
        this.startTime = startTime;
        this.scale = scale;
        this.duration = duration;
        this.flags = flags;
        this.threshold = threshold;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The second argument is only unboxed, so null throws; the flags passed on come from a
        // fixed value.
        int changed = OptimizerScreens.updateChangedFlags(3121);
        long durationValue = this.duration;
        int retryCount = this.retryCount;
        // retryCount goes last, after composer and changed; keep that order when editing the call.
        ProgressIndicators.segmentedIndicator(this.callback, this.dispatcher, this.startTime, this.scale, durationValue, this.flags, this.threshold, composer, changed, retryCount);
        return Unit.INSTANCE;
    }
}
