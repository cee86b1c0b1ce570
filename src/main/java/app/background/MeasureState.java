/*
 * Keeps the inputs of a text measurement, namely layout direction, style, density and font
 * resolver. It also keeps that style with defaults resolved for the direction, and a width and
 * height that stay NaN until assigned.
 */
package app.background;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureState {

    public MeasureState(LayoutDirection layoutDirection, TextStyle baseStyle, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = baseStyle;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // The resolved style is computed once from the constructor inputs; a different layout direction or
        // style needs a new instance.
        this.resolvedStyle = TextStyleKt.resolveDefaults(baseStyle, layoutDirection);
        // NaN marks the size as not yet set. Because NaN never equals itself, callers have to test
        // these fields with Float.isNaN rather than with ==.
        this.width = Float.NaN;
        this.height = Float.NaN;
    }

    public static MeasureState cache;
    public final FontFamily.Resolver fontFamilyResolver;
    public final LayoutDirection layoutDirection;
    public float height;
    public final Density density;
    public final TextStyle resolvedStyle;
    public final TextStyle textStyle;
    public float width;
}
