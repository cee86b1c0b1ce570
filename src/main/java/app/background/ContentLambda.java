package app.background;

/**
 * Composable body taking (composer, changed flags). It lays out content for the fixed
 * durationMillis using the text style from the current theme.
 */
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
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // group is skipped and the layout is not run again.
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextStyle textStyle = CompositionLocalAccess.consume(composer, DefaultTheme.localTextStyle);
            ComposableLambdaImpl sharedLambda = ContentSingletons.sharedLambda;
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdas.composableLambda(-1771489750, new ComposeArgs(2, 15), composer);
            SpacerFunctions.layout(durationMillis, textStyle, composableLambdaImpl, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
