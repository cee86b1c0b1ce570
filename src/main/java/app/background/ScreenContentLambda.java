package app.background;

import app.background.Jf;
import app.background.Le0;
import app.background.Sg;
import app.background.bJ;
import app.background.mv;

/**
 * Forwards its stored colors, style, palette, modifier and flags to ScreenContentRenderer.render.
 */
public final class ScreenContentLambda extends ItemSource implements mv {
    public final boolean enabled;
    public final Action palette;
    public final bJ modifier;
    public final boolean compact;
    public final Jf textStyle;
    public final long backgroundColor;
    public final long contentColor;

    /**
     * j becomes backgroundColor and j2 becomes contentColor; z is enabled and z2 is compact.
     */
    public ScreenContentLambda(int i, long j, long j2, Jf textStyle, Action action, bJ modifier, boolean z, boolean z2) {
        super(2);
        this.enabled = z;
        this.palette = action;
        this.modifier = modifier;
        this.compact = z2;
        this.textStyle = textStyle;
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Sg composer = (Sg) obj;
        ((Number) obj2).intValue();
        int flags = OptimizerScreens.changedFlags(24577);
        ScreenContentRenderer.render(flags, this.backgroundColor, this.contentColor, this.textStyle, composer, this.palette, this.modifier, this.enabled, this.compact);
        return Le0.a;
    }
}
