/*
 * A composable lambda that calls ScreenContentRenderer.render again with the values captured at
 * construction, passing changed flags derived from a fixed constant.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Forwards its stored colors, content, click action, modifier and flags to ScreenContentRenderer.render.
 */
public final class ScreenContentLambda extends Lambda implements Function2 {
    /**
     * All fields are final and set once in the constructor, and render receives them unchanged on
     * every invocation.
     */
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final long selectedContentColor;
    public final long unselectedContentColor;

    /**
     * The int argument is ignored.
     */
    public ScreenContentLambda(int ignored, long selectedContentColor, long unselectedContentColor, ComposableLambdaImpl content, Function0 onClick, Modifier.Companion modifier, boolean selected, boolean enabled) {
        // Arity 2 matches invoke with a composer and a changed value.
        super(2);
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // render always receives the flags computed from this constant, whatever value the caller
        // passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
        ScreenContentRenderer.render(flags, this.selectedContentColor, this.unselectedContentColor, this.content, composer, this.onClick, this.modifier, this.selected, this.enabled);
        return Unit.INSTANCE;
    }
}
