/*
 * Fills a button's label slot: Compose calls invoke with the button's scope, its composer and
 * changed flags, and the stored text is emitted.
 */
package app.background;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label slot ($this$Button): the text it holds (kind 0). */
public final class PathLabelContent implements Function3 {
    public final String text;
    public final int kind;

    public PathLabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the masked flags equal 16 and the composer is skipping, nothing is recomposed and
        // the earlier text stays.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The mask 65534 leaves only bit 0 clear, so only the text is passed and the rest take
        // their defaults.
        TextFunctions.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
