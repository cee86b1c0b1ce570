/*
 * A Function3 composable body that the card calls with its ColumnScope, the Composer and the
 * changed bits. selected and label are fixed at construction, and each call emits a single Text.
 */
package app.background;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A theme card's content (kind 3): its label, centred, bold when the card is the selected one. */
public final class SelectableLabel implements Function3 {
    public final boolean selected;
    public final String label;
    public final int kind;

    public SelectableLabel(boolean selected, String label, int kind) {
        this.selected = selected;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 17) == 16 holds when the 16 bit is set and the 1 bit is clear. So changed 16
        // may skip while the composer is skipping, whereas 17 or 0 always re-emit the Text.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // fillMaxWidth comes first, so the text spans the whole card and centring applies across
        // its full width. The 12 of padding is then applied inside that width.
        Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12);
        FontWeight weight = this.selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
        // 3 is TextAlign.Center
        TextFunctions.Text(this.label, padded, 0L, 0L, weight, 0L, null, 3, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
