/*
 * Compose content lambda. Unless the composer can skip it, it reads the current text style from a
 * composition local. It then passes the stored duration, that style and a remembered inner
 * composable lambda to SpacerFunctions.layout.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final long durationMillis;

    public ContentLambda(long durationMillis) {
        super(2);
        ComposableLambdaImpl sharedLambda = ContentSingletons.sharedLambda;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ComposerImpl composerImpl;
        // The low two bits of the changed flags equal 2 when no parameter changed. If the composer
        // also reports it is skipping, skipToGroupEnd keeps the previous output and the body is
        // not re-run.
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextStyle textStyle = CompositionLocalAccess.consume(composer, DefaultTheme.localTextStyle);
            ComposableLambdaImpl sharedLambda = ContentSingletons.sharedLambda;
            // rememberComposableLambda keeps the same lambda instance across recompositions at
            // this call site, keyed by the fixed integer passed here.
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.rememberComposableLambda(-1771489750, true, new ComposeArgs(2, 15), composer, 54);
            SpacerFunctions.layout(durationMillis, textStyle, composableLambdaImpl, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
