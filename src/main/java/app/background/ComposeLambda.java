/*
 * A single Compose content lambda that serves three different composables, chosen by kind. Each
 * constructor fixes kind and stores its arguments in the shared primary, secondary and tertiary
 * slots. The meaning of each slot depends on kind. invoke unpacks the slots with matching casts
 * and forwards them, plus the composer, to an entry row, a blur card or a labeled row.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * 0 means entry row, 1 means blur card and any other value means labeled row. The casts in
     * invoke depend on this matching the constructor that was used.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object tertiary;
    public final int flags;

    public ComposeLambda(EntryModel entryModel, EntryHandler entryHandler, boolean enabled, EntryStyle entryStyle, int flags, int mask) {
        super(2);
        this.kind = 0;
        this.primary = entryModel;
        this.secondary = entryHandler;
        this.enabled = enabled;
        this.tertiary = entryStyle;
        this.flags = flags;
    }

    /**
     * Sets kind 2. The label goes in primary, the options in secondary and the action in tertiary.
     */
    public ComposeLambda(String label, boolean enabled, LabelOptions options, Action action, int flags) {
        super(2);
        this.kind = 2;
        this.primary = label;
        this.enabled = enabled;
        this.secondary = options;
        this.tertiary = action;
        this.flags = flags;
    }

    /**
     * Sets kind 1. Here primary holds the blur parameters rather than a label or model.
     */
    public ComposeLambda(boolean enabled, BlurParams blurParams, Modifier modifier, BlurContent content, int flags) {
        super(2);
        this.kind = 1;
        this.enabled = enabled;
        this.primary = blurParams;
        this.secondary = modifier;
        this.tertiary = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EntryHandler entryHandler = (EntryHandler) this.secondary;
                // Passes the stored flags plus a fixed trailing argument of 7, and does not
                // recompute changed flags for this branch.
                ColorResolver.entryRow((EntryModel) this.primary, entryHandler, this.enabled, (EntryStyle) this.tertiary, this.flags, composer, 7);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 before updateChangedFlags forces the target to recompose instead
                // of skipping, as the other non-entry branch also does.
                int i = this.flags | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(i);
                boolean blurEnabled = this.enabled;
                BlurParams blurParams = (BlurParams) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                BlurCard.render(blurEnabled, blurParams, modifier, (BlurContent) this.tertiary, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                boolean labelEnabled = this.enabled;
                LabeledControls.labeledRow((String) this.primary, labelEnabled, (LabelOptions) this.secondary, (Action) this.tertiary, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
