/*
 * Layout and draw node that sizes and paints a Painter. Sizes are packed into longs as float bits,
 * with the width in the high 32 bits and the height in the low 32 bits. During measurement
 * computeConstraints narrows the incoming constraints from the painter's intrinsic size and the
 * content scale when sizeToIntrinsics is set. The four intrinsic queries reuse it or defer to the
 * wrapped measurable. Drawing scales the painter's size into the node's bounds, aligns it, paints
 * it under a temporary canvas translation and then draws the wrapped content.
 */
package app.background;

public final class PainterModifier extends ModifierNodeBase implements LayoutModifierNode, DrawModifierNode {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is the unspecified size; the height sits in the low 32 bits and must be neither infinite nor NaN.
    public static boolean hasFiniteHeight(long j) {
        // Clearing the sign bit with 0x7fffffff lets a single compare reject positive and negative
        // infinity and NaN alike.
        return !SizeValues.isEqual(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }

    // Same check for the width, which sits in the high 32 bits.
    public static boolean hasFiniteWidth(long j) {
        return !SizeValues.isEqual(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Returning false stops the modifier system from invalidating this node on its own when it
        // is updated. Code that changes these fields must request a new measure or draw itself.
        return false;
    }

    public final boolean hasIntrinsicSize() {
        // True only when sizeToIntrinsics is set and the painter reports a size other than the
        // unspecified size. Otherwise measurement ignores the scale step.
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long computeConstraints(long j) {
        // Two cases return early without consulting the painter: bounded max width and height with
        // no intrinsic sizing, or fixed width and height. Either way the result is a copy of j
        // built from its max width and max height.
        boolean z = ConstraintsUtils.hasBoundedWidth(j) && ConstraintsUtils.hasBoundedHeight(j);
        boolean z2 = ConstraintsUtils.hasFixedWidth(j) && ConstraintsUtils.hasFixedHeight(j);
        if (!hasIntrinsicSize() && z || z2) {
            return ConstraintsUtils.copy(j, ConstraintsUtils.maxWidth(j), 0, ConstraintsUtils.maxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.intrinsicSize();
        // An axis whose intrinsic value is not finite takes the min constraint instead, and both
        // values are then clamped into j.
        int width = hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : ConstraintsUtils.minWidth(j);
        int height = hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))) : ConstraintsUtils.minHeight(j);
        int constrainedWidth = ConstraintUtils.constrainWidth(width, j);
        int constrainedHeight = ConstraintUtils.constrainHeight(height, j);
        long widthBits = Float.floatToRawIntBits(constrainedWidth);
        // For a clamped 48 by 32 size, the float bits of 48 go to the high word and those of 32 to
        // the low word.
        long size = Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL | widthBits << 32;
        if (hasIntrinsicSize()) {
            // Non-finite intrinsic axes are replaced by the clamped size, so the scale factor
            // always receives finite source values.
            float srcWidth = !hasFiniteWidth(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float srcHeight = !hasFiniteHeight(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            // A zero width or height in the clamped size collapses the result to 0 without asking
            // the content scale.
            if (Float.intBitsToFloat((int) (size >> 32)) == 0.0F || Float.intBitsToFloat((int) (size & 0xffffffffL)) == 0.0F) {
                size = 0L;
            } else {
                // The source size is multiplied by the factor contentScale picks for fitting it
                // into the clamped size. With a 100 by 50 source and a factor of 2 on both axes,
                // the result is 200 by 100.
                size = SizeFunctions.times(srcSize, this.contentScale.computeScaleFactor(srcSize, size));
            }
        }
        // The scaled size is rounded and clamped again into j before being returned as the new
        // constraints.
        return ConstraintsUtils.copy(j, ConstraintUtils.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), j), 0,
                ConstraintUtils.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), j), 0, 10);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        // For a width query i, the painter's own height for that width is compared with the
        // wrapped content's answer, and the larger wins.
        long j = computeConstraints(ConstraintUtils.createConstraints(i, 0, 13));
        return Math.max(ConstraintsUtils.minHeight(j), intrinsicMeasurable.minIntrinsicHeight(i));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicHeight(i);
        }
        long j = computeConstraints(ConstraintUtils.createConstraints(i, 0, 13));
        return Math.max(ConstraintsUtils.minHeight(j), intrinsicMeasurable.maxIntrinsicHeight(i));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicWidth(i);
        }
        // Same as the height queries with the axes swapped: the height i goes in, and the larger
        // of the two widths comes out.
        long j = computeConstraints(ConstraintUtils.createConstraints(0, i, 7));
        return Math.max(ConstraintsUtils.minWidth(j), intrinsicMeasurable.minIntrinsicWidth(i));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (!hasIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicWidth(i);
        }
        long j = computeConstraints(ConstraintUtils.createConstraints(0, i, 7));
        return Math.max(ConstraintsUtils.minWidth(j), intrinsicMeasurable.maxIntrinsicWidth(i));
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // The wrapped measurable is measured under the narrowed constraints, and this node reports
        // exactly the resulting placeable size.
        Placeable placeable = intrinsicMeasurable.measure(computeConstraints(j));
        return measureScope.layout(placeable.width, placeable.height, PlacementScopes.empty, new PlacementBlock(placeable, 7));
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        long intrinsicSize = this.painter.intrinsicSize();
        boolean finiteWidth = hasFiniteWidth(intrinsicSize);
        CanvasDrawScope drawScope = contentDrawScope.canvasDrawScope;
        // As in computeConstraints, each non-finite intrinsic axis is replaced by the node's
        // current draw size.
        float srcWidth = finiteWidth ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float srcHeight = hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL))
                : Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        long widthBits = Float.floatToRawIntBits(srcWidth);
        long srcSize = Float.floatToRawIntBits(srcHeight) & 0xffffffffL | widthBits << 32;
        long dstSize;
        if (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) == 0.0F
                || Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) == 0.0F) {
            dstSize = 0L;
        } else {
            dstSize = SizeFunctions.times(srcSize, this.contentScale.computeScaleFactor(srcSize, drawScope.getSize()));
        }
        // Both sizes are rounded to whole pixels before alignment. The layout direction is passed
        // so right-to-left layouts mirror the horizontal offset.
        long offset = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (dstSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL, contentDrawScope.getLayoutDirection());
        // The aligned offset packs x in the high 32 bits and y in the low 32 bits as integers,
        // which are converted to floats for the canvas.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((AndroidCanvas) drawScope.drawContext.canvas).translate(dx, dy);
        // The finally block undoes the translation even when the painter throws, so later drawing
        // in this scope is not left shifted.
        try {
            this.painter.draw(contentDrawScope, dstSize, this.alpha, this.colorFilter);
        } finally {
            ((AndroidCanvas) drawScope.drawContext.canvas).translate(-dx, -dy);
        }
        // The wrapped content is drawn after the painter and at the untranslated origin, so it
        // appears on top of the image.
        contentDrawScope.drawContent();
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
