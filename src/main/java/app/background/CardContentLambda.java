package app.background;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Card content that draws the labels in the given color with the given paddings. All values are
 * captured when the lambda is created.
 */
public final class CardContentLambda implements Function3 {
        public final long color;
        public final List labels;
        public final long paddingStart;
        public final long paddingTop;
        public final long paddingEnd;
        public final long paddingBottom;

        public CardContentLambda(long color, List labels, long paddingStart, long paddingTop, long paddingEnd, long paddingBottom) {
            this.color = color;
            this.labels = labels;
            this.paddingStart = paddingStart;
            this.paddingTop = paddingTop;
            this.paddingEnd = paddingEnd;
            this.paddingBottom = paddingBottom;
        }

        @Override
        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            final ColumnScope cardScope = (ColumnScope) scopeArg;
            final Composer composer = (Composer) composerArg;
            final int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
            // Under mask 0x11, a value of 16 together with a skipping composer means nothing
            // affecting this content changed. The whole group is then skipped instead of being
            // recomposed.
            if ((changed & 0x11) == 16 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                final float cardPadding = 16;
                final FillElement modifier = androidx.compose.foundation.layout.c.c;

                final Modifier padded = androidx.compose.foundation.layout.b.k(modifier, 36, cardPadding, cardPadding, 28);

                final Composer composer2 = composer;
                ((ComposerImpl) composer2).startReplaceGroup(-814119128);
                final boolean b = ((ComposerImpl) composer2).changed(this.color) | ((ComposerImpl) composer2).changed(labels) | ((ComposerImpl) composer2).changed(this.paddingStart) | ((ComposerImpl) composer2).changed(this.paddingTop);
                Object value = ((ComposerImpl) composer2).rememberedValue();
                // The CardContentBody is rebuilt when any checked input changed or when nothing
                // has been remembered yet. Otherwise the instance from the previous composition is
                // reused, which keeps the callback passed to render stable across recompositions.
                if (b || value == Composer.Companion.getEmpty()) {
                    final long paddingStart = this.paddingStart;
                    final long paddingTop = this.paddingTop;
                    final long color = this.color;
                    final long paddingEnd = this.paddingEnd;
                    final long paddingBottom = this.paddingBottom;
                    // The body gets the current values of all six captured fields, so a rebuild
                    // always reflects the latest paddings.
                    value = new CardContentBody(color, labels, paddingStart, paddingTop, paddingEnd, paddingBottom);
                    ((ComposerImpl) composer2).updateRememberedValue(value);
                }
                final Function1 callback = (Function1) value;
                ((ComposerImpl) composer2).endReplaceGroup();
                // The remembered callback is rendered inside the padded modifier.
                CanvasKt.Canvas(padded, callback, composer2, 0);
            }
            return Unit.INSTANCE;
        }
    }
