package app.background;

/**
 * Contract for sizing and placing children; arrange and measure take caller-owned int arrays.
 */
public interface SpaceArranger {
    void arrange(int size, int[] sizes, int[] positions, MeasureContext context);

    int getMaxSize(LayoutChild child);

    int getMinSize(LayoutChild child);

    long getSpacing(int first, int second, int third, boolean flag);

    MeasureOutcome measure(LayoutChild[] children, MeasureContext context, int[] positions, int first, int second, int[] offsets, int third, int fourth, int fifth);
}
