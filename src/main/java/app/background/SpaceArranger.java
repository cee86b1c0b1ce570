/*
 * Declares five layout hooks over Compose Placeables and MeasureScope. They cover a child's min
 * and max size, spacing, arranging sizes into positions, and building a MeasureResult.
 */
package app.background;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public interface SpaceArranger {
    void arrange(int size, int[] sizes, int[] positions, MeasureScope context);

    int getMaxSize(Placeable child);

    int getMinSize(Placeable child);

    long getSpacing(int first, int second, int third, boolean flag);

    MeasureResult measure(Placeable[] children, MeasureScope context, int[] positions, int first, int second, int[] offsets, int third, int fourth, int fifth);
}
