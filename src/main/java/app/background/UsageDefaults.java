package app.background;

/**
 * theme is fixed once, to AlignmentValues.defaultAlignment, when the interface initializes.
 */
public interface UsageDefaults {
    public static final AlignmentValues theme = AlignmentValues.defaultAlignment;
}
