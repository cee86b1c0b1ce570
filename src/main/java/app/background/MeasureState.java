package app.background;

public final class MeasureState {

    public MeasureState(Options density, TextStyle baseStyle, LayoutDirectionSpec layoutDirection, ConstraintSpec constraints) {
        this.density = density;
        this.textStyle = baseStyle;
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
        // The resolved style is computed once from the constructor inputs; a different density or
        // style needs a new instance.
        this.resolvedStyle = ComposeNodeUpdater.resolveDefaults(baseStyle, density);
        // NaN means not yet measured; every comparison with NaN is false, so test with isNaN.
        this.width = Float.NaN;
        this.height = Float.NaN;
    }

    public static MeasureState cache;
    public final ConstraintSpec constraints;
    public final Options density;
    public float height;
    public final LayoutDirectionSpec layoutDirection;
    public final TextStyle resolvedStyle;
    public final TextStyle textStyle;
    public float width;
}
