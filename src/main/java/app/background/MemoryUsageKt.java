/*
 * Provides optimizerTheme, a theme wrapper composable. It publishes the given typography tokens,
 * styles and colours as composition locals, together with a ripple indication, the shared theme
 * defaults and selection colours derived from the primary colour. The given content is then
 * composed inside those locals. It follows the Compose restart-group protocol: it computes a
 * change flag for each argument, skips when nothing changed, and hands the restart scope a
 * RecomposeLambda holding the same arguments so the group can run again.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MemoryUsageKt {

    static {
        NodeFactory factory = NodeFactory.instance;
        new FactoryHolder(factory);
    }

    public static final void optimizerTheme(TypographyTokens config, ThemeStyles styles, OptimizerColors colors, ComposableLambda content, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-2127166334);
        int changed;
        // Each argument has a slot in i. When the slot is zero, the composer is asked whether that
        // argument changed: the result is 4, 32, 256 or 2048 if it changed, and 2, 16, 128 or 1024
        // if it did not.
        if ((i & 6) == 0) {
            changed = (c.changed(config) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= c.changed(styles) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= c.changed(colors) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= c.changedInstance(content) ? 2048 : 1024;
        }

        // Skip when none of the arguments changed.
        if ((changed & 0x493) == 1170 && c.getSkipping()) {
            // 0x493 masks bits 0 and 1 plus bits 4, 7 and 10. 1170 is 2+16+128+1024, all four
            // slots unchanged with bit 0 clear; any changed slot leaves its masked bit clear, so
            // the sum falls short of 1170.
            c.skipToGroupEnd();
        } else {
            c.startDefaults();
            // When bit 0 of i is set and the defaults are not invalid, the rest of the defaults
            // group is skipped.
            if ((i & 1) != 0 && !c.defaultsInvalid()) {
                c.skipToGroupEnd();
            }
            c.endDefaults();

            RippleIndication animSpec = RippleFactory.create(false, 0.0f, 0L, c, 0, 7);
            long color = config.primary;
            // Selection colours are remembered and rebuilt only when the primary colour changes.
            // They pair the primary with a copy of it at 0.4 alpha.
            boolean changedColor = c.changedLong(color);
            Object animColor = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedColor || animColor == empty) {
                animColor = new SelectionColors(color, ColorValues.withAlpha(0.4f, color));
                c.updateRememberedValue(animColor);
            }
            SelectionColors selectionColors = (SelectionColors) animColor;

            // Six locals are provided at once. The content runs inside a remembered ContentLambda,
            // so everything it composes reads these values.
            KeyUtils.provideAll(
                new ProvidedLocal[]{
                    TypographyLocal.local.provides(config),
                    androidx.compose.foundation.f.a.provides(animSpec),
                    ThemeDefaultsLocal.local.provides(ThemeDefaults.defaults),
                    ThemeStylesLocal.local.provides(styles),
                    SelectionColorsLocal.local.provides(selectionColors),
                    OptimizerThemeLocal.local.provides(colors),
                },
                ComposableLambdaKt.rememberComposableLambda(-1066563262, true, new ContentLambda(colors, 15, content), c, 54),
                c,
                56
            );
        }

        // When a restart scope is returned, it receives a lambda with the same arguments and i, so
        // the scope can rerun this function on its own.
        ScopeUpdateScope r = c.endRestartGroup();
        if (r != null) {
            r.updateScope(new RecomposeLambda(config, styles, colors, content, i, 3));
        }
    }

}
