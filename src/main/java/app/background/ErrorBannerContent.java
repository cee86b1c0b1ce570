/*
 * Composable body that draws a text-input field on a solid background taken from the banner
 * colors. The constructor captures every argument as a final field. When invoked, it either skips,
 * or builds a modifier chain, a background brush and an inner decoration lambda and passes all of
 * them to TextInputFields.basicField. A non-null action slot changes the modifier: descendants'
 * semantics are merged under a button role before further layout modifiers are added.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.selvitec.guard.R;

/**
 * Takes the composer and a changed-flags integer; the arity of 2 passed to the superclass matches
 * Function2.
 */
public final class ErrorBannerContent extends FunctionReference implements Function2 {
    public final Function1 $action;
    public final ErrorBannerColors $animatedBackground;
    public final IconSpec $containerShape;
    public final Density $density;
    public final String $message;
    public final Spacing $style$delegate;
    public final ComposableLambda $trailingSlot;
    public final Modifier $modifier;
    public final ComposableLambda $actionSlot;
    public final EventFlow $shape;
    public final int $maxLines;
    public final int $minHeight;
    public final boolean $enabled;
    public final boolean $wrapOnFail;
    public final TextStyle $minWidth;
    public final InteractionSource $maxWidth;
    public final ShapeSpec $borderColor;

    /**
     * Parameter order differs from field order: the TextStyle argument is stored in $minWidth and
     * the InteractionSource in $maxWidth. Match by position when adding arguments.
     */
    public ErrorBannerContent(Modifier modifier, ComposableLambda composableLambda, Density density, ErrorBannerColors errorBannerColors, String message, Function1 action, boolean enabled, boolean wrapOnFail, TextStyle textStyle, InteractionSource interactionSource, ShapeSpec shapeSpec, int maxLines, int minHeight, IconSpec iconSpec, EventFlow eventFlow, ComposableLambda composableLambda2, Spacing spacing) {
        super(2);
        $modifier = modifier;
        $actionSlot = composableLambda;
        $density = density;
        $animatedBackground = errorBannerColors;
        $message = message;
        $action = action;
        $enabled = enabled;
        $wrapOnFail = wrapOnFail;
        $minWidth = textStyle;
        $maxWidth = interactionSource;
        $borderColor = shapeSpec;
        $maxLines = maxLines;
        $minHeight = minHeight;
        $containerShape = iconSpec;
        $shape = eventFlow;
        $trailingSlot = composableLambda2;
        $style$delegate = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer reports skipping; e.g. i = 2
        // skips, while i = 3 or i = 0 recomposes.
        if ((i & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            Modifier element = Modifier.Companion;
            // With an action slot, the banner becomes one button-role semantics node, and the font
            // size, converted to dp through $density, is passed as a layout argument.
            if ($actionSlot != null) {
                Modifier elementMergeDescendants = SemanticsHelper.mergeDescendants(element, true, RoleValues.button);
                long j = TextSizeValues.fontSize;
                element = androidx.compose.foundation.layout.b.l(elementMergeDescendants, 0.0f, $density.toDp(j), 0.0f, 13);
            }
            Modifier modifier2 = $modifier;
            // The caller's modifier comes first, so the action-slot modifiers are appended after
            // it.
            Modifier modifierThen = modifier2.then(element);
            SpacerFunctions.loadString(composer, R.string.default_error_message);
            float f = ErrorBannerDefaults.iconSize;
            Modifier modifierA = androidx.compose.foundation.layout.c.a(modifierThen, PaddingDefaults.horizontal, PaddingDefaults.vertical);
            ErrorBannerColors errorBannerColors = $animatedBackground;
            SolidColorBrush solidColorBrush = new SolidColorBrush(errorBannerColors.background);
            // The decoration lambda is remembered under a fixed key, so recompositions reuse one
            // instance and only refresh the captured message, flags, slots and colors.
            ComposableLambda composableLambdaP = ComposableLambdaKt.rememberComposableLambda(1474611661, true, new ErrorBannerContentLambda($message, $enabled, $containerShape, $shape, $actionSlot, $trailingSlot, $animatedBackground, $style$delegate), composer, 54);
            // The composed modifier, the background brush and the remembered decoration lambda
            // meet here; null fills the one argument not supplied.
            TextInputFields.basicField($message, $action, modifierA, $enabled, $wrapOnFail, $minWidth, $maxWidth, $borderColor, $maxLines, $minHeight, $containerShape, null, $shape, solidColorBrush, composableLambdaP, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
