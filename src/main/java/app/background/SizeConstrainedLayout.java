/*
 * A layout modifier node that applies optional minimum and maximum width and height to its single
 * child. The bounds are stored as floats, and a bound counts as unset when
 * TimeAnimationClip.equals reports it equal to NaN. resolveConstraints turns the set bounds into
 * pixel constraints. Each intrinsic query returns the resolved maximum when the resolved
 * constraints report a fixed size on that axis; otherwise it passes the child's intrinsic size
 * through ConstraintsFactory. measure combines the resolved and incoming constraints, measures the
 * child with the result and reports the child's own size.
 */
package app.background;

public final class SizeConstrainedLayout extends LayoutNodeBase implements MeasureModifier {
    public boolean constrainFill;
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    public final long resolveConstraints(Density $this$resolveConstraints) {
        int maxX;
        int maxY;
        int minX = 0;
        // A helper performs the comparison because plain == is never true for NaN.
        if (!TimeAnimationClip.equals(this.maxWidth, Float.NaN)) {
            int cww = $this$resolveConstraints.roundToPx(this.maxWidth);
            // A bound that rounds to a negative pixel count is raised to 0. An unset maximum
            // becomes Integer.MAX_VALUE, meaning unbounded.
            maxX = cww > 0 ? cww : 0;
        } else {
            maxX = Integer.MAX_VALUE;
        }
        if (!TimeAnimationClip.equals(this.maxHeight, Float.NaN)) {
            int chh = $this$resolveConstraints.roundToPx(this.maxHeight);
            maxY = chh > 0 ? chh : 0;
        } else {
            maxY = Integer.MAX_VALUE;
        }
        if (!TimeAnimationClip.equals(this.minWidth, Float.NaN)) {
            int min1 = $this$resolveConstraints.roundToPx(this.minWidth);
            // The minimum is clamped into 0..maxX. For example, maxWidth at 100 px and minWidth at
            // 150 px give minX 100, so the minimum can never exceed the maximum.
            if (min1 > maxX) {
                min1 = maxX;
            }
            if (min1 < 0) {
                min1 = 0;
            }
            // A minimum of Integer.MAX_VALUE, possible only when the maximum is unbounded, is
            // dropped to 0 because an unbounded minimum is not allowed.
            if (min1 != Integer.MAX_VALUE) {
                minX = min1;
            }
        } else {
            minX = 0;
        }
        int minY = 0;
        if (!TimeAnimationClip.equals(this.minHeight, Float.NaN)) {
            // The same clamping as for width, applied to height against maxY.
            int mhh = $this$resolveConstraints.roundToPx(this.minHeight);
            if (mhh > maxY) {
                mhh = maxY;
            }
            if (mhh < 0) {
                mhh = 0;
            }
            if (mhh != Integer.MAX_VALUE) {
                minY = mhh;
            }
        }
        return ConstraintsFactory.createConstraints(minX, maxX, minY, maxY);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, Measurable measurable, int height) {
        long constraints = resolveConstraints($this$minIntrinsicWidth);
        // A fixed width answers the query directly without asking the child.
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        int minIntrinsicWidth = measurable.minIntrinsicWidth(height);
        return ConstraintsFactory.constrainWidth(minIntrinsicWidth, constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, Measurable measurable, int height) {
        long constraints = resolveConstraints($this$maxIntrinsicWidth);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        int maxIntrinsicWidth = measurable.maxIntrinsicWidth(height);
        return ConstraintsFactory.constrainWidth(maxIntrinsicWidth, constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, Measurable measurable, int width) {
        long constraints = resolveConstraints($this$minIntrinsicHeight);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        int minIntrinsicHeight = measurable.minIntrinsicHeight(width);
        return ConstraintsFactory.constrainHeight(minIntrinsicHeight, constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, Measurable measurable, int width) {
        long constraints = resolveConstraints($this$maxIntrinsicHeight);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        int maxIntrinsicHeight = measurable.maxIntrinsicHeight(width);
        return ConstraintsFactory.constrainHeight(maxIntrinsicHeight, constraints);
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        long cc;
        long surfaceConstraints = resolveConstraints($this$measure);
        long surfaceConstraints2 = constraints;
        // With constrainFill, the incoming and resolved constraints go to
        // ConstraintsFactory.constrain as a pair.
        if (this.constrainFill) {
            cc = ConstraintsFactory.constrain(surfaceConstraints2, surfaceConstraints);
        } else {
            // Each set bound comes from the resolved constraints, and each unset one from the
            // incoming. Every minimum is then capped by the resolved maximum and every maximum
            // raised to the resolved minimum. For example, incoming width 500..1000 with only
            // maxWidth set to 300 px gives min min(500, 300) = 300 and max 300, so the width is
            // exactly 300.
            int min = !TimeAnimationClip.equals(this.minWidth, Float.NaN) ? ConstraintBits.minWidth(surfaceConstraints) : ConstraintBits.minWidth(surfaceConstraints2);
            int minResolved = ConstraintBits.maxWidth(surfaceConstraints);
            if (min > minResolved) {
                min = minResolved;
            }
            int min2 = !TimeAnimationClip.equals(this.maxWidth, Float.NaN) ? ConstraintBits.maxWidth(surfaceConstraints) : ConstraintBits.maxWidth(surfaceConstraints2);
            int maxResolved = ConstraintBits.minWidth(surfaceConstraints);
            if (min2 < maxResolved) {
                min2 = maxResolved;
            }
            int min3 = !TimeAnimationClip.equals(this.minHeight, Float.NaN) ? ConstraintBits.minHeight(surfaceConstraints) : ConstraintBits.minHeight(surfaceConstraints2);
            int minResolved2 = ConstraintBits.maxHeight(surfaceConstraints);
            if (min3 > minResolved2) {
                min3 = minResolved2;
            }
            int min4 = !TimeAnimationClip.equals(this.maxHeight, Float.NaN) ? ConstraintBits.maxHeight(surfaceConstraints) : ConstraintBits.maxHeight(surfaceConstraints2);
            int minResolved3 = ConstraintBits.minHeight(surfaceConstraints);
            if (min4 < minResolved3) {
                min4 = minResolved3;
            }
            cc = ConstraintsFactory.createConstraints(min, min2, min3, min4);
        }
        // The child is measured once, and its measured width and height become this layout's size.
        Placeable placeable = measurable.measure(cc);
        // The layout reports no alignment lines and places the child through a PlaceableBlock
        // built from the measured placeable.
        return $this$measure.layout(placeable.width, placeable.height, AlignmentLines.EmptyAlignmentLines, new PlaceableBlock(placeable, 10));
    }
}
