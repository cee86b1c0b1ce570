/*
 * Draws one frame of an indeterminate circular progress indicator: first a full track circle, then
 * an arc whose place and length come from four animated values read at draw time. Rotation, offset
 * and the start trim set where the arc begins, and the gap between the start and end trims sets
 * its sweep.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressArcDrawer extends Lambda implements Function1 {
    public final long $arcColor;
    public final TransitionAnimation $endTrim;
    public final TransitionAnimation $offset;
    public final TransitionAnimation $rotation;
    public final TransitionAnimation $startTrim;
    public final StrokeStyle $strokeCap;
    public final float $strokeWidth;
    public final long $trackColor;

    public ProgressArcDrawer(long trackColor, StrokeStyle strokeCap, TransitionAnimation rotation, TransitionAnimation startTrim, TransitionAnimation endTrim, TransitionAnimation offset, float strokeWidth, long arcColor) {
        super(1);
        this.$trackColor = trackColor;
        this.$strokeCap = strokeCap;
        this.$rotation = rotation;
        this.$startTrim = startTrim;
        this.$endTrim = endTrim;
        this.$offset = offset;
        this.$strokeWidth = strokeWidth;
        this.$arcColor = arcColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        StrokeStyle strokeCap = this.$strokeCap;
        // The track is drawn first as a full 360-degree circle, so the arc drawn afterward lies on
        // top of it.
        ProgressIndicators.drawArc(drawScope, 0.0f, 360.0f, this.$trackColor, strokeCap);
        // Rotation is scaled by 216 degrees per unit and wrapped; for example 2.5 gives 540 % 360
        // = 180.
        float rotationAngle = ((Number) this.$rotation.valueState.getValue()).floatValue() * 216.0f % 360.0f;
        float start = ((Number) this.$startTrim.valueState.getValue()).floatValue();
        TransitionAnimation endTrim = this.$endTrim;
        float sweep = Math.abs(start - ((Number) endTrim.valueState.getValue()).floatValue());
        float startAngle = ((Number) this.$offset.valueState.getValue()).floatValue() + (rotationAngle + -90.0f);
        float endAngle = start + startAngle;
        float capCompensation;
        // With a non-zero cap style, the arc start moves forward by half the stroke width as an
        // angle; width 4 on radius 20 gives 0.2 × 57.29578 / 2 ≈ 5.73 degrees.
        if (strokeCap.cap == 0) {
            capCompensation = 0.0f;
        } else {
            float radius = ProgressIndicators.indicatorSize / 2;
            // 57.29578 converts radians to degrees.
            capCompensation = this.$strokeWidth / radius * 57.29578f / 2.0f;
        }
        float arcStart = endAngle + capCompensation;
        // The sweep is floored at 0.1 degrees, so the arc stays visible when the two trims meet.
        ProgressIndicators.drawArc(drawScope, arcStart, Math.max(sweep, 0.1f), this.$arcColor, strokeCap);
        return Unit.INSTANCE;
    }
}
