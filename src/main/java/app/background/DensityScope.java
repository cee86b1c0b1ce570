package app.background;

public final class DensityScope implements MotionScale {
    /**
     * Starts at 1.0, which means no scaling until the value changes.
     */
    public final FloatStateHolder scale = new FloatStateHolder(1.0f);

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ColorResolver.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return scale.floatValue();
    }

    @Override
    public final Object fold(Function2 operation, Object obj) {
        // This is a single element, so fold applies the operation exactly once.
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ColorResolver.get(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ColorResolver.plus(this, context);
    }
}
