/*
 * Function2 body that re-invokes one of three composable functions with arguments captured at
 * construction, chosen by the variant field. Each call ORs 1 into the stored changed flags before
 * passing them on. It also casts the stored inner content to the type its target expects.
 */
package app.background;

public final class RetryableContent extends FunctionReference implements Function2 {
    public final int $$changed;
    public final long $$default;
    public final int $flag$$changed;
    public final Object $innerContent;
    public final Function2 $leadingContent;

    /**
     * The variant is stored in $flag$$changed. Variants 0 and 1 need a TextStyle as innerContent,
     * and any other value needs a BannerConfig, or the cast in invoke fails.
     */
    public RetryableContent(long value, Object innerContent, Function2 leadingContent, int changed, int variant) {
        super(2);
        $flag$$changed = variant;
        $$default = value;
        $innerContent = innerContent;
        $leadingContent = leadingContent;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch ($flag$$changed) {
            case 0:
                int currentProviderValues = OptimizerScreens.interleaveBits($$changed | 1);
                TextStyle textStyle = (TextStyle) $innerContent;
                SpacerFunctions.spacerWithSize($$default, textStyle, $leadingContent, composer, currentProviderValues);
                return Unit.INSTANCE;
            case 1:
                int currentProviderValues2 = OptimizerScreens.interleaveBits($$changed | 1);
                TextStyle textStyle2 = (TextStyle) $innerContent;
                ErrorBannerDefaults.text($$default, textStyle2, $leadingContent, composer, currentProviderValues2);
                return Unit.INSTANCE;
            default:
                StringResources.wrapContent($$changed | 1, $$default, composer, $leadingContent, (BannerConfig) $innerContent);
                return Unit.INSTANCE;
        }
    }
}
