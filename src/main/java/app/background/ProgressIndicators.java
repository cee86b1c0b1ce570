/*
 * Draws progress indicators with Compose: a determinate circle, an animated indeterminate circle
 * and a linear bar, plus helpers that draw a straight segment and an arc. Each composable opens a
 * restart group and merges its parameters' comparison bits into a dirty mask. It skips when every
 * slot reports unchanged. Otherwise it fills defaulted parameters, remembers its semantics and
 * draw lambdas keyed on those bits, and draws through CoroutineLauncher.canvas. The static
 * initializer sets the shared sizes and the easing the indeterminate keyframes use.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicators {
    public static final float indicatorPadding;
    public static final Modifier indicatorModifier;
    public static final float indicatorWidth;
    public static final float trackInset;
    public static final float trackSize;
    public static final CubicEasing fastOutSlowInEasing;

    static {
        // The bar's padding is 10 and its width 240. trackInset comes from the linear height token
        // and sizes the bar alongside indicatorWidth. trackSize is the circular token minus twice
        // trackInset.
        indicatorPadding = 10;
        Modifier keyed = androidx.compose.ui.layout.a.b(Modifier.Companion, LayoutKeys.progressKey);
        Modifier withSemantics = SemanticsModifiers.semantics(keyed, true, SemanticsLambdas.baseSemantics);
        // animatedRing appends this modifier to every linear bar, carrying the progress layout
        // key, merged semantics and indicatorPadding.
        indicatorModifier = androidx.compose.foundation.layout.b.j(withSemantics, 0.0f, indicatorPadding, 1);
        indicatorWidth = 240;
        trackInset = IndicatorTokens.linearHeight;
        trackSize = IndicatorTokens.circularSize - trackInset * 2;
        new CubicEasing(0.2f, 0.0f, 0.8f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicEasing(0.0f, 0.0f, 0.65f, 1.0f);
        new CubicEasing(0.1f, 0.0f, 0.45f, 1.0f);
        // Eases the first keyframe of both the end-angle and start-angle animations in
        // circularGauge.
        fastOutSlowInEasing = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }

    /**
     * Composes a determinate circular indicator filled from progress. Bit 0x20 of defaults
     * defaults strokeCap. In the branch that resolves defaults, gapSize is always replaced by
     * IndicatorDefaults.circularGapSize.
     */
    public static final void determinateCircle(
            Function0 progress,
            Modifier modifier,
            long color,
            float strokeWidth,
            long trackColor,
            int strokeCap,
            float gapSize,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1798883595);
        // Slots are three bits wide, starting at bit 1. progress adds 4 when changed or 2 when
        // not, color adds 256 or 128, and trackColor adds 16384 or 8192. Modifier and strokeWidth
        // bits come only from the caller's changed value.
        int dirty = changed | (composerImpl.changed(progress) ? 4 : 2) | (composerImpl.changed(color) ? 256 : 128) | (composerImpl.changed(trackColor) ? 16384 : 8192);
        int capDefault = defaults & 0x20;
        int dirty1;
        if (capDefault != 0) {
            // A defaulted cap is marked static with 0x30000. The 0x180000 below marks gapSize
            // static in every case, since it is replaced by a constant.
            dirty1 = dirty | 0x30000;
        } else {
            dirty1 = dirty | (composerImpl.changed(strokeCap) ? 131072 : 65536);
        }
        int dirty2 = dirty1 | 0x180000;
        // Skipping needs bits 1, 4, 7, 10, 13, 16 and 19 set and bit 0 clear. With progress, color
        // and trackColor unchanged and the cap defaulted, this method supplies bits 1, 7, 13, 16
        // and 19, so the caller must supply bits 4 and 10.
        if ((0x92493 & dirty2) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.S();
            // On the skipToGroupEnd path defaults are not re-resolved, so strokeCap and gapSize
            // keep the values passed in.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.skipToGroupEnd();
            } else {
                strokeCap = capDefault != 0 ? IndicatorDefaults.circularStrokeCap : strokeCap;
                gapSize = IndicatorDefaults.circularGapSize;
            }
            composerImpl.q();
            boolean progressChanged = (dirty2 & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The ProgressProvider is rebuilt only when the progress slot reads 4 (changed) or the
            // slot is empty. Keeping the same instance stops the changedInstance checks below from
            // rebuilding the semantics and the drawer.
            if (progressChanged || remembered == empty) {
                remembered = new ProgressProvider(3, progress);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 coercedProgress = (Function0) remembered;
            PixelDensity density = (PixelDensity) composerImpl.consume(CompositionLocals.localDensity);
            // strokeWidth is turned into pixels with the current density before building the
            // stroke that keys the drawer.
            StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), 0.0f, strokeCap, 0, 26);
            boolean semanticsChanged = composerImpl.changedInstance(coercedProgress);
            Object semantics = composerImpl.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new ProgressSemantics(2, coercedProgress);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier sized = androidx.compose.foundation.layout.c.j(SemanticsModifiers.semantics(modifier, true, (Function1) semantics), trackSize);
            // For a long slot, (bits ^ static) > same asks the composer only when the slot is
            // uncertain. For trackColor, bits 011 give 0, 001 give 16384 and 010 give 8192, none
            // above 16384, while 000 gives 24576 and calls changed. The right-hand test alone then
            // catches a known difference, bits 010. The cap term reads 131072 when the cap
            // changed.
            boolean drawChanged = (dirty2 & 0x70000) == 131072 | composerImpl.changedInstance(coercedProgress)
                    | ((0xe000 & dirty2 ^ 0x6000) > 16384 && composerImpl.changed(trackColor) || (dirty2 & 0x6000) == 16384) | composerImpl.changed(stroke)
                    | ((dirty2 & 0x380 ^ 0x180) > 256 && composerImpl.changed(color) || (dirty2 & 0x180) == 256);
            Object draw = composerImpl.rememberedValue();
            if (drawChanged || draw == empty) {
                draw = new CircularIndicatorDrawer(coercedProgress, strokeCap, gapSize, strokeWidth, trackColor, stroke, color);
                composerImpl.updateRememberedValue(draw);
            }
            // Draws with the remembered drawer inside the semantics modifier sized to trackSize.
            CoroutineLauncher.canvas(sized, (Function1) draw, composerImpl, 0);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the resolved cap and gap with the caller's changed and
            // defaults, so recomposing this group alone replays the call.
            restartScope.block = new CircularIndicatorRestart(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    /**
     * Composes an indeterminate circular indicator. The defaults values 1, 2 and 4 select a
     * default modifier, color and sweep. sweep is converted with the density into the stroke
     * width. In the branch that resolves defaults, trackColor and strokeCap are always replaced by
     * ColorConstants.trackColor and the indeterminate cap.
     */
    public static void circularGauge(
            Modifier modifier,
            long color,
            float sweep,
            long trackColor,
            int strokeCap,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-115871647);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted color records 16 without asking the composer, because it is replaced
            // from TypographyLocal below.
            dirty |= (defaults & 2) == 0 && composerImpl.changed(color) ? 32 : 16;
        }
        int sweepDefault = defaults & 4;
        if (sweepDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(sweep) ? 256 : 128;
        }
        // 0x6400 marks trackColor unchanged (0x400) and strokeCap static (0x6000) whatever the
        // caller passed, so neither blocks skipping.
        int dirty1 = dirty | 0x6400;
        if ((dirty1 & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.S();
            int dirty2;
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.skipToGroupEnd();
                // The defaulted color bits and the trackColor bits are cleared to uncertain before
                // they key the drawer.
                dirty2 = ((defaults & 2) != 0 ? dirty1 & ~0x70 : dirty1) & ~0x1c00;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    float strokeWidthToken = IndicatorDefaults.circularStrokeWidth;
                    float thicknessToken = IndicatorTokens.indicatorThickness;
                    color = TypographyLocal.color(composerImpl, 26);
                    // Clearing 0x70 makes the theme color's slot uncertain, so the drawer check
                    // below asks the composer whether it changed.
                    dirty1 &= ~0x70;
                }
                if (sweepDefault != 0) {
                    sweep = IndicatorDefaults.circularStrokeWidth;
                }
                float strokeWidthToken = IndicatorDefaults.circularStrokeWidth;
                trackColor = ColorConstants.trackColor;
                dirty2 = dirty1 & ~0x1c00;
                strokeCap = IndicatorDefaults.indeterminateStrokeCap;
            }
            composerImpl.q();
            float strokePx = ((PixelDensity) composerImpl.consume(CompositionLocals.localDensity)).toPx(sweep);
            StrokeStyle stroke = new StrokeStyle(strokePx, 0.0f, strokeCap, 0, 26);
            // All four animations share one infinite transition. rotationStep counts 0 to 5
            // linearly over 6660 ms, which is five 1332 ms cycles. baseRotation runs a 1332 ms
            // linear tween with 286.
            InfiniteTransitionState transition = InfiniteAnimations.rememberTransition(composerImpl, 1);
            Integer start = 0;
            Integer end = 5;
            ValueConverter converter = Converters.intConverter;
            EasingFunction linear = Easings.linear;
            AnimatedState rotationStep = InfiniteAnimations.animateValue(transition, start, end, converter, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6660, 0, linear, 2), 6), null, composerImpl, 33208, 16);
            AnimatedState baseRotation = InfiniteAnimations.animateFloat(transition, 286.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1332, 0, linear, 2), 6), composerImpl, 4536, 8);
            // endAngle eases from 0 at 0 ms to 290 at 666 ms and holds until 1332 ms. startAngle
            // has its eased keyframe 0 at 666 ms and reaches 290 at 1332 ms, so the end angle
            // moves half a cycle before the start angle.
            KeyframesBuilder endKeyframes = new KeyframesBuilder(1, false);
            endKeyframes.durationMillis = 1332;
            CubicEasing easing = (CubicEasing) (endKeyframes.at(0.0f, 0).easing = fastOutSlowInEasing);
            endKeyframes.at(290.0f, 666);
            AnimatedState endAngle = InfiniteAnimations.animateFloat(transition, 290.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(endKeyframes), 6), composerImpl, 4536, 8);
            KeyframesBuilder startKeyframes = new KeyframesBuilder(1, false);
            startKeyframes.durationMillis = 1332;
            startKeyframes.at(0.0f, 666).easing = easing;
            startKeyframes.at(290.0f, startKeyframes.durationMillis);
            AnimatedState startAngle = InfiniteAnimations.animateFloat(transition, 290.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec(startKeyframes), 6), composerImpl, 4536, 8);
            Modifier sized = androidx.compose.foundation.layout.c.j(SemanticsModifiers.semantics(currentModifier, true, SemanticsLambdas.indeterminateSemantics), trackSize);
            // The drawer is rebuilt when sweep reads changed (256 in bits 7 to 9), when the track
            // color or stroke compares different, when any animation state object is replaced, or
            // when the color test below fires.
            boolean changedAny = (dirty2 & 0x380) == 256 | (composerImpl.changed(trackColor) | composerImpl.changed(stroke) | composerImpl.changedInstance(rotationStep) | composerImpl.changedInstance(endAngle) | composerImpl.changedInstance(startAngle) | composerImpl.changedInstance(baseRotation));
            boolean colorChanged;
            if (((dirty2 & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(color)) && (dirty2 & 0x30) != 32) {
                colorChanged = false;
            } else {
                colorChanged = true;
            }
            boolean invalid = changedAny | colorChanged;
            Object draw = composerImpl.rememberedValue();
            if (invalid || draw == Composer.Companion.getEmpty()) {
                draw = new IndeterminateCircularDrawer(trackColor, stroke, rotationStep, endAngle, startAngle, baseRotation, sweep, color);
                composerImpl.updateRememberedValue(draw);
            }
            CoroutineLauncher.canvas(sized, (Function1) draw, composerImpl, 0);
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // currentModifier is the resolved value, so a replay with defaults value 1 set passes
            // Modifier.Companion, not the caller's modifier.
            restartScope.block = new IndeterminateCircularRestart(currentModifier, color, sweep, trackColor, strokeCap, changed, defaults);
        }
    }

    /**
     * Composes a linear progress bar; defaults values 4 and 8 select the theme color and the track
     * color. In the branch that resolves defaults, strokeCap becomes the linear cap and sweep the
     * linear gap size. The stop indicator is then replaced by a LinearStopIndicator remembered per
     * color.
     */
    public static void animatedRing(
            Function0 progress,
            Modifier modifier,
            long color,
            long trackColor,
            int strokeCap,
            float sweep,
            Function1 drawStopIndicator,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339970038);
        int dirty = (composerImpl.changed(progress) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.changed(color) ? 256 : 128;
        }
        // 0xb6000 marks strokeCap and sweep static (0x6000 and 0x30000) and the stop indicator
        // unchanged (0x80000). Only progress, modifier and the two colors, with the caller's bits,
        // can then force the body to run.
        int dirty1 = dirty | ((defaults & 8) == 0 && composerImpl.changed(trackColor) ? 2048 : 1024) | 0xb6000;
        Function1 stopIndicator;
        long currentColor;
        if ((0x92493 & dirty1) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // The skip path keeps the caller's color and stop indicator, so the restart lambda
            // below replays them as given.
            stopIndicator = drawStopIndicator;
            currentColor = color;
        } else {
            composerImpl.S();
            Object empty = Composer.Companion.getEmpty();
            int dirty2;
            Function1 resolvedStop;
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty1 &= ~0x380;
                }
                // Clearing 0x380000 drops the stop indicator's slot, so the drawer compares the
                // stop lambda by instance.
                dirty2 = ((defaults & 8) != 0 ? dirty1 & ~0x1c00 : dirty1) & ~0x380000;
                resolvedStop = drawStopIndicator;
            } else {
                if ((defaults & 4) != 0) {
                    float strokeWidthToken = IndicatorDefaults.circularStrokeWidth;
                    float thicknessToken = IndicatorTokens.indicatorThickness;
                    color = TypographyLocal.color(composerImpl, 26);
                    dirty1 &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    float strokeWidthToken = IndicatorDefaults.circularStrokeWidth;
                    float thicknessToken = IndicatorTokens.indicatorThickness;
                    trackColor = TypographyLocal.color(composerImpl, 32);
                    dirty1 &= ~0x1c00;
                }
                strokeCap = IndicatorDefaults.linearStrokeCap;
                sweep = IndicatorDefaults.linearGapSize;
                boolean colorChanged = (dirty1 & 0x380 ^ 0x180) > 256 && composerImpl.changed(color) || (dirty1 & 0x180) == 256;
                Object stop = composerImpl.rememberedValue();
                // The stop lambda depends on the cap and the color. It is rebuilt only when color
                // reads changed, since the cap here is always the same constant.
                if (colorChanged || stop == empty) {
                    stop = new LinearStopIndicator(strokeCap, color);
                    composerImpl.updateRememberedValue(stop);
                }
                resolvedStop = (Function1) stop;
                dirty2 = dirty1 & ~0x380000;
            }
            composerImpl.q();
            boolean progressChanged = (dirty2 & 0xe) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (progressChanged || remembered == empty) {
                remembered = new ProgressProvider(4, progress);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 coercedProgress = (Function0) remembered;
            // indicatorModifier follows the caller's modifier, so its key, semantics and padding
            // apply inside whatever the caller set.
            Modifier withDefaults = modifier.then(indicatorModifier);
            boolean semanticsChanged = composerImpl.changedInstance(coercedProgress);
            Object semantics = composerImpl.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new ProgressSemantics(3, coercedProgress);
                composerImpl.updateRememberedValue(semantics);
            }
            Modifier sized = androidx.compose.foundation.layout.c.k(SemanticsModifiers.semantics(withDefaults, true, (Function1) semantics), indicatorWidth, trackInset);
            boolean progressStateChanged = composerImpl.changedInstance(coercedProgress);
            boolean drawChanged = ((dirty2 & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(trackColor) || (dirty2 & 0xc00) == 2048) | progressStateChanged
                    | ((dirty2 & 0x380 ^ 0x180) > 256 && composerImpl.changed(color) || (dirty2 & 0x180) == 256) | composerImpl.changedInstance(resolvedStop);
            Object draw = composerImpl.rememberedValue();
            long currentTrack;
            if (!drawChanged && draw != empty) {
                currentTrack = trackColor;
                stopIndicator = resolvedStop;
                currentColor = color;
            } else {
                // The assignments inside the argument list record what the new drawer captured, so
                // the restart lambda and trackColor after the canvas use the same values.
                draw = new LinearIndicatorDrawer(strokeCap, sweep, coercedProgress, currentTrack = trackColor, currentColor = color, stopIndicator = resolvedStop);
                composerImpl.updateRememberedValue(draw);
            }
            CoroutineLauncher.canvas(sized, (Function1) draw, composerImpl, 0);
            trackColor = currentTrack;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LinearIndicatorRestart(progress, modifier, currentColor, trackColor, strokeCap, sweep, stopIndicator, changed, defaults);
        }
    }

    /**
     * Draws a horizontal segment along the vertical centre from startFraction to endFraction of
     * the width, mirrored for right-to-left layout. With width 200, fractions 0.1 to 0.4 map to 20
     * to 80 px in LTR and to 120 to 180 px in RTL.
     */
    public static void drawRoundedArc(
            DrawingScope drawScope,
            float startFraction,
            float endFraction,
            long color,
            float strokeWidth,
            int strokeCap
    ) {
        float width = Sizes.width(drawScope.getSize());
        float height = Sizes.height(drawScope.getSize());
        float two = 2;
        float centerY = height / two;
        boolean ltr = drawScope.getLayoutDirection() == LayoutDir.Ltr;
        float startOffsetPx = (ltr ? startFraction : 1.0f - endFraction) * width;
        float endOffsetPx = (ltr ? endFraction : 1.0f - startFraction) * width;
        // With strokeCap 0, or a track taller than it is wide, the raw span is drawn with cap 0
        // and no clamping, even when both fractions are equal.
        if (strokeCap == 0 || height > width) {
            DrawingScope.drawLineDefault(drawScope, color, OptimizerScreens.packFloatPair(startOffsetPx, centerY), OptimizerScreens.packFloatPair(endOffsetPx, centerY), strokeWidth, 0, null, 496);
            return;
        }
        // Keep the rounded caps inside the track bounds
        float capInsetPx = strokeWidth / two;
        // With strokeWidth 8 and width 200 the range is 4 to 196, so a segment starting at 0 px is
        // drawn from 4 px.
        FloatRange range = new FloatRange(capInsetPx, width - capInsetPx);
        float adjustedStartPx = ((Number) ResultHelper.coerceIn(startOffsetPx, range)).floatValue();
        float adjustedEndPx = ((Number) ResultHelper.coerceIn(endOffsetPx, range)).floatValue();
        // Equal fractions draw nothing on this path.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            DrawingScope.drawLineDefault(drawScope, color, OptimizerScreens.packFloatPair(adjustedStartPx, centerY), OptimizerScreens.packFloatPair(adjustedEndPx, centerY), strokeWidth, strokeCap, null, 480);
        }
    }

    /**
     * Draws an arc inset by half the stroke width, in a square box sized from the width alone; the
     * height is not read. For example, width 48 and stroke 4 give a top-left of 2,2 and a diameter
     * of 44.
     */
    public static void drawTrackArc(
            DrawingScope drawScope,
            float startAngle,
            float sweepAngle,
            long color,
            StrokeStyle stroke
    ) {
        float strokeWidthPx = stroke.width;
        float two = 2;
        float inset = strokeWidthPx / two;
        float diameter = Sizes.width(drawScope.getSize()) - two * inset;
        DrawingScope.drawArcDefault(drawScope, color, startAngle, sweepAngle, OptimizerScreens.packFloatPair(inset, inset), ComposeNodeSetter.packSize(diameter, diameter), 0.0f, stroke, 832);
    }
}
