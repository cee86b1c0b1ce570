package app.background;

/**
 * Lambda of arity 2 that takes a composer and an int of changed flags.
 */
public final class TextFieldContent extends jC implements mv {

    public final LE textFieldState;
    public final Sb0 textStyle;
    public final int minLines;
    public final int maxLines;
    public final cb0 selectionHolder;
    public final nb0 selection;
    public final Ie layoutProvider;
    public final eJ drawModifier;
    public final eJ semanticsModifier;
    public final eJ keyModifier;
    public final eJ layoutModifier;
    public final Na scrollState;
    public final fb0 handleColors;
    public final boolean readOnly;
    public final boolean enabled;
    public final jC onChange;
    public final JN manager;
    public final Fm textFieldColors;

    public TextFieldContent(LE textFieldState, Sb0 textStyle,
                            int minLines, int maxLines,
                            cb0 selectionHolder, nb0 selection,
                            Ie layoutProvider,
                            eJ drawModifier, eJ semanticsModifier,
                            eJ keyModifier, eJ layoutModifier,
                            Na scrollState,
                            fb0 handleColors,
                            boolean readOnly, boolean enabled,
                            kv onChange,
                            JN manager,
                            Fm textFieldColors) {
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
        this.onChange = (jC) onChange;
        this.manager = manager;
        this.textFieldColors = textFieldColors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Sg composer = (Sg) composerObj;
        ah skippingComposer;
        // The body is skipped only when the low two changed bits equal 2 and the composer reports
        // that it can skip.
        if ((((Number) changedObj).intValue() & 3) == 2 && (skippingComposer = (ah) composer).z()) {
            skippingComposer.Q();
        } else {
            bJ modifierCompanion = bJ.a;
            LE textFieldState = this.textFieldState;
            float padding = ((bo) textFieldState.g.getValue()).d;
            eJ paddedModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, padding, 0.0f, 2);
            px lineLimits = new px(this.minLines, this.maxLines, this.textStyle);
            eJ modifier = PA.s(paddedModifier, lineLimits);
            ah composerImpl = (ah) composer;
            boolean changed = composerImpl.h(textFieldState);
            Object remembered = composerImpl.K();
            // The callback is rebuilt only when textFieldState changed or nothing is remembered
            // yet, which is signalled by Rg.a.
            if (changed || remembered == Rg.a) {
                remembered = new c(8, textFieldState);
                composerImpl.i0(remembered);
            }
            iv onRequest = (iv) remembered;
            cb0 selectionHolder = this.selectionHolder;
            dQ mode = (dQ) selectionHolder.e.getValue();
            nb0 selection = this.selection;
            int selectionConstant = Lb0.c;
            long range = selection.b;
            // Use the end when the start is unchanged, and the minimum when both are unchanged.
            int offset = (int) (range >> 32);
            long previousRange = selectionHolder.d;
            // Start is held in the high 32 bits. With a previous range of (2, 5), a new (4, 5)
            // gives 4 and a new (2, 8) gives 8.
            if (offset == (int) (previousRange >> 32)) {
                offset = (int) (range & 0xffffffffL);
                if (offset == (int) (0xffffffffL & previousRange)) {
                    offset = Lb0.e(range);
                }
            }
            // Saved after the comparison, so the next call compares against this range.
            selectionHolder.d = range;
            M5 text = selection.a;
            cd0 layout = V2.A(this.layoutProvider, text);
            // Ordinal 0 selects qg0 and ordinal 1 selects qy. Any other ordinal throws pf.
            int ordinal = mode.ordinal();
            eJ selectionModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new pf();
                }
                selectionModifier = new qy(selectionHolder, offset, layout, onRequest);
            } else {
                selectionModifier = new qg0(selectionHolder, offset, layout, onRequest);
            }
            // The chain order decides which modifier wraps which. Reordering changes layout,
            // drawing and semantics.
            eJ modifierH = V2.u(modifier).h(selectionModifier).h(this.drawModifier).h(this.semanticsModifier);
            eJ modifierS = PA.s(modifierH, new a5(7, this.textStyle));
            eJ modifierH2 = modifierS.h(this.keyModifier).h(this.layoutModifier);
            eJ modifierA = androidx.compose.foundation.relocation.a.a(modifierH2, this.scrollState);
            Si content = new Si(this.handleColors, textFieldState, this.readOnly, this.enabled, (kv) this.onChange, selection, this.manager, this.textFieldColors, this.maxLines);
            rL.b(
                    modifierA,
                    hZ.P(-363167407, content, composerImpl),
                    composerImpl,
                    48
            );
        }
        return Le0.a;
    }
}
