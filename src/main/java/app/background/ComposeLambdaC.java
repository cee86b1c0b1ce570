package app.background;

/**
 * Carries one draw call's arguments and replays them on invoke.
 */
public final class ComposeLambdaC extends LambdaBase implements Invokable2 {

    public final CacheKey first;
    public final Modifier2 second;
    public final OutlineShape third;
    public final long offsetA;
    public final long offsetB;
    public final long offsetC;
    public final long offsetD;
    public final long offsetE;
    public final int flags;

    public ComposeLambdaC(CacheKey cacheKey, Modifier2 modifier2, OutlineShape outlineShape, long j, long j2, long j3, long j4, long j5, int i) {
        super(2);
        this.first = cacheKey;
        this.second = modifier2;
        this.third = outlineShape;
        this.offsetA = j;
        this.offsetB = j2;
        this.offsetC = j3;
        this.offsetD = j4;
        this.offsetE = j5;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is set before conversion.
        int interleaveBits = OptimizerScreens.interleaveBits(this.flags | 1);
        long j = this.offsetB;
        long j2 = this.offsetC;
        // The five longs go to draw in constructor order: offsetA through offsetE.
        ProgressComponents.draw(this.first, this.second, this.third, this.offsetA, j, j2, this.offsetD, this.offsetE, composer, interleaveBits);
        return UnitResult.INSTANCE;
    }
}
