package app.background;

public abstract class ComponentDefaults {

    /**
     * Shared instances; all four are built when this class first loads.
     */
    public static final ComposableLambda typeScaleSmall;

    public static final ComposableLambda typeScaleMedium;

    public static final ComposableLambda typeScaleLarge;

    public static final ComposableLambda typeScaleXLarge;

    static {
        // Each lambda is wrapped once with its own fixed int; typeScaleLarge alone uses
        // TypeScaleLambda.
        final ScreenSlotLambda typeSmall = ScreenSlotLambda.small;
        typeScaleSmall = new ComposableLambda(typeSmall, false, -1552190294);
        final ScreenSlotLambda typeMedium = ScreenSlotLambda.medium;
        typeScaleMedium = new ComposableLambda(typeMedium, false, -446667718);
        final TypeScaleLambda typeLarge = TypeScaleLambda.large;
        typeScaleLarge = new ComposableLambda(typeLarge, false, -558469889);
        final ScreenSlotLambda typeXLarge = ScreenSlotLambda.extraLarge;
        typeScaleXLarge = new ComposableLambda(typeXLarge, false, -156632477);
    }
}
