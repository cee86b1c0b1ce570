package app.background;

/**
 * Hands back the same target instance it was built with on every call.
 */
public final class RootNodeProvider implements PaintProvider {
    public final Target target;

    public RootNodeProvider(Target target) {
        this.target = target;
    }

    @Override
    public final Target getPaint() {
        return this.target;
    }
}
