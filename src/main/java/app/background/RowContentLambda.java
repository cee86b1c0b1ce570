/*
 * A Compose lambda that, when invoked with a composer, forwards the captured row host and its
 * header, content, footer and trailing slots to ColorResolver.resolveRow.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowContentLambda implements Function2 {
    public final ComposableFn $content;
    public final ComposableFn $footer;
    public final ComposableFn $header;
    public final RowHost $this_ContentRow;
    public final ComposableFn $trailingContent;

    /**
     * The changed argument is accepted, but no field receives it.
     */
    public RowContentLambda(RowHost contentRow, ComposableFn header, ComposableFn content, ComposableFn footer, ComposableFn trailingContent, int changed) {
        this.$this_ContentRow = contentRow;
        this.$header = header;
        this.$content = content;
        this.$footer = footer;
        this.$trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags passed on are derived from the constant 1, not from the incoming changed
        // value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ColorResolver.resolveRow(this.$this_ContentRow, this.$header, this.$content, this.$footer, this.$trailingContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
