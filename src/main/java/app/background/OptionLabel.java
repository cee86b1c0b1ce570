/*
 * Shows a scan-interval option's label as a composable: Compose calls invoke with its composer and
 * changed flags, and the label is emitted as text.
 */
package app.background;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A scan-interval menu item's text (kind 6): the option's label. */
public final class OptionLabel implements Function2 {
    public final int kind;
    public final ModeOption option;

    public OptionLabel(int kind, ModeOption option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low flag bits equal 2 and the composer is skipping, the group is skipped and
        // the earlier text is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The last mask leaves only bit 0 clear, so every Text parameter but the label takes its
        // default.
        TextFunctions.Text(this.option.getLabel(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
