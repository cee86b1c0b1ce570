/*
 * Composable body that assembles the text field's modifier chain and emits its content through
 * rL.b. It applies a padding read from textFieldState.g and line limits, and remembers a request
 * callback keyed on textFieldState. It picks one of two selection modifiers from the mode in
 * selectionHolder, then chains the draw, semantics, text style, key and layout modifiers and a
 * relocation step tied to scrollState. The inner content Si gets the colors, state, flags, change
 * callback, selection, manager and maxLines. Each run stores the current selection range in
 * selectionHolder.d for the next run to compare against.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldContent extends Lambda implements Function2 {

    public final LE textFieldState;
    public final Sb0 textStyle;
    public final int minLines;
    public final int maxLines;
    /**
     * Shared with the selection modifiers. Its d field keeps the range seen by the previous
     * composition.
     */
    public final cb0 selectionHolder;
    public final nb0 selection;
    public final Ie layoutProvider;
    public final Modifier drawModifier;
    public final Modifier semanticsModifier;
    public final Modifier keyModifier;
    public final Modifier layoutModifier;
    public final Na scrollState;
    public final fb0 handleColors;
    public final boolean readOnly;
    public final boolean enabled;
    /**
     * Stored as a Lambda and cast back to Function1 when passed to Si.
     */
    public final Lambda onChange;
    public final JN manager;
    public final Fm textFieldColors;

    public TextFieldContent(LE textFieldState, Sb0 textStyle,
                            int minLines, int maxLines,
                            cb0 selectionHolder, nb0 selection,
                            Ie layoutProvider,
                            Modifier drawModifier, Modifier semanticsModifier,
                            Modifier keyModifier, Modifier layoutModifier,
                            Na scrollState,
                            fb0 handleColors,
                            boolean readOnly, boolean enabled,
                            Function1 onChange,
                            JN manager,
                            Fm textFieldColors) {
        // Declares two parameters, the composer and the changed mask, which invoke unpacks.
        super(2);
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.selectionHolder = selectionHolder;
        this.selection = selection;
        this.layoutProvider = layoutProvider;
        this.drawModifier = drawModifier;
        this.semanticsModifier = semanticsModifier;
        this.keyModifier = keyModifier;
        this.layoutModifier = layoutModifier;
        this.scrollState = scrollState;
        this.handleColors = handleColors;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.onChange = (Lambda) onChange;
        this.manager = manager;
        this.textFieldColors = textFieldColors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ComposerImpl skippingComposer;
        // When the low two bits of the mask are 2 and the composer reports skipping,
        // skipToGroupEnd keeps the previous output. A mask of 6 has low bits 2 and can skip, while
        // 7 has low bits 3 and rebuilds.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            LE textFieldState = this.textFieldState;
            float padding = ((bo) textFieldState.g.getValue()).d;
            Modifier paddedModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, padding, 0.0f, 2);
            // Line limits come from minLines, maxLines and textStyle together.
            px lineLimits = new px(this.minLines, this.maxLines, this.textStyle);
            Modifier modifier = PA.s(paddedModifier, lineLimits);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            boolean changed = composerImpl.changed(textFieldState);
            Object remembered = composerImpl.rememberedValue();
            // The callback is rebuilt only when textFieldState changed or nothing is remembered
            // yet, which is signalled by Composer.Companion.getEmpty().
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new c(8, textFieldState);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onRequest = (Function0) remembered;
            cb0 selectionHolder = this.selectionHolder;
            dQ mode = (dQ) selectionHolder.e.getValue();
            nb0 selection = this.selection;
            int selectionConstant = Lb0.c;
            long range = selection.b;
            // Use the end when the start is unchanged, and the minimum when both are unchanged.
            int offset = (int) (range >> 32);
            // With a previous high half 5 and low half 9, a new range of 5 and 12 gives offset 12.
            // A new range of 5 and 9 falls through to Lb0.e(range).
            long previousRange = selectionHolder.d;
            if (offset == (int) (previousRange >> 32)) {
                offset = (int) (range & 0xffffffffL);
                if (offset == (int) (0xffffffffL & previousRange)) {
                    offset = Lb0.e(range);
                }
            }
            // Stored after the comparison so the next composition compares against this range.
            selectionHolder.d = range;
            M5 text = selection.a;
            cd0 layout = V2.A(this.layoutProvider, text);
            // Ordinal 0 selects qg0 and ordinal 1 selects qy. Any other ordinal throws a new pf.
            int ordinal = mode.ordinal();
            Modifier selectionModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new pf();
                }
                selectionModifier = new qy(selectionHolder, offset, layout, onRequest);
            } else {
                selectionModifier = new qg0(selectionHolder, offset, layout, onRequest);
            }
            // Modifier order matters. Selection comes before draw and semantics, the text style
            // follows, then key and layout, and the scrollState relocation is applied last.
            Modifier modifierH = V2.u(modifier).h(selectionModifier).h(this.drawModifier).h(this.semanticsModifier);
            Modifier modifierS = PA.s(modifierH, new a5(7, this.textStyle));
            Modifier modifierH2 = modifierS.h(this.keyModifier).h(this.layoutModifier);
            Modifier modifierA = androidx.compose.foundation.relocation.a.a(modifierH2, this.scrollState);
            // Si carries every value the inner content reads, including the current selection and
            // maxLines.
            Si content = new Si(this.handleColors, textFieldState, this.readOnly, this.enabled, (Function1) this.onChange, selection, this.manager, this.textFieldColors, this.maxLines);
            rL.b(
                    modifierA,
                    ComposableLambdaKt.rememberComposableLambda(-363167407, true, content, composerImpl, 54),
                    composerImpl,
                    48
            );
        }
        return Unit.INSTANCE;
    }
}
