/*
 * Runs as a Compose card's content lambda: given the card's column scope, the composer and a
 * changed bitmask, it either skips or emits one Canvas. The Canvas fills the available size minus
 * padding and draws through a callback remembered across recompositions. That callback is rebuilt
 * only when one of the six captured values compares as changed or nothing is remembered yet, so
 * recompositions with unchanged values reuse the same callback instance.
 */
package app.background;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The battery history chart's card content (usageChart): a Canvas, padded for its axis labels, that
 * draws the readings in labels through CardContentBody in the given colours. All values are
 * captured when the lambda is created.
 */
public final class CardContentLambda implements Function3 {
        public final long color;
        public final List labels;
        public final long gridColor;
        public final long labelColor;
        public final long chargingColor;
        public final long lowColor;

        public CardContentLambda(long color, List labels, long gridColor, long labelColor, long chargingColor, long lowColor) {
            this.color = color;
            this.labels = labels;
            this.gridColor = gridColor;
            this.labelColor = labelColor;
            this.chargingColor = chargingColor;
            this.lowColor = lowColor;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            final ColumnScope cardScope = (ColumnScope) scopeArg;
            final Composer composer = (Composer) composerArg;
            final int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping;
            // for example changed 16 gives 16 & 17 = 16 and may skip, while 17 or 0 never skip.
            if ((changed & 0x11) == 16 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                final float cardPadding = 16;
                final Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);

                // The middle two arguments reuse cardPadding, so only the first and last values
                // differ from 16.
                final Modifier padded = PaddingModifiers.padding(modifier, 36, cardPadding, cardPadding, 28);

                final Composer composer2 = composer;
                ((ComposerImpl) composer2).startReplaceGroup(-814119128);
                // Uses non-short-circuit | so all six changed calls always run; each records its
                // value in the composer, and skipping some would put the slots out of step on the
                // next pass.
                final boolean b = ((ComposerImpl) composer2).changed(this.color) | ((ComposerImpl) composer2).changed(labels) | ((ComposerImpl) composer2).changed(this.gridColor) | ((ComposerImpl) composer2).changed(this.labelColor) | ((ComposerImpl) composer2).changed(this.chargingColor) | ((ComposerImpl) composer2).changed(this.lowColor);
                Object value = ((ComposerImpl) composer2).rememberedValue();
                // Empty means nothing was remembered yet, which is the case on the first
                // composition.
                if (b || value == Composer.Companion.getEmpty()) {
                    final long gridColor = this.gridColor;
                    final long labelColor = this.labelColor;
                    final long color = this.color;
                    final long chargingColor = this.chargingColor;
                    final long lowColor = this.lowColor;
                    // The body gets the current values of all six captured fields, so a rebuild
                    // always reflects the latest colours.
                    value = new CardContentBody(color, labels, gridColor, labelColor, chargingColor, lowColor);
                    ((ComposerImpl) composer2).updateRememberedValue(value);
                }
                final Function1 callback = (Function1) value;
                ((ComposerImpl) composer2).endReplaceGroup();
                CanvasKt.Canvas(padded, callback, composer2, 0);
            }
            return Unit.INSTANCE;
        }
    }
