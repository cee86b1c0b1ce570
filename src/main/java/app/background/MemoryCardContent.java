package app.background;

import android.content.Context;
import android.text.format.Formatter;

import com.selvitec.guard.R;

/**
 * Composable body for the memory card. kind 0 lays out the card's inside. Any other kind builds a
 * card whose content is a new instance with the same values and kind 0.
 */
public final class MemoryCardContent implements ComposableFunction {
    public final float fraction;
    public final Context context;
    public final long usedBytes;
    public final StateFlow totalMemory;
    public final int kind;

    public MemoryCardContent(float fraction, Context context, long usedBytes, StateFlow totalMemory, int kind) {
        this.kind = kind;
        this.fraction = fraction;
        this.context = context;
        this.usedBytes = usedBytes;
        this.totalMemory = totalMemory;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                // The receiver, composer and change bits arrive untyped and are cast here. A
                // receiver of another type throws ClassCastException.
                SharedInstance item = (SharedInstance) receiver;
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                NullChecks.checkParameter(item, "$this$Card");
                ComposerImpl skipping;
                // Bit 4 set with bit 0 clear marks the receiver as unchanged. Only then, and only
                // if the composer allows skipping, is the body skipped.
                if ((changedBits & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ModifierCompanion defaultMod = ModifierCompanion.instance;
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.b.h(defaultMod, 16);
                    // Outer column, with children arranged from the top and aligned to the start.
                    BoxMeasurePolicy policy = BoxLayoutKt.measurePolicy(SpacingValues.top, AlignmentValues.startHorizontal, composer, 0);
                    int compositeKey = BatteryComposeKt.currentCompositeKey(composer);
                    StatsMap factory = ((ComposerImpl) composer).currentLocalMap();
                    Modifier2 combinedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    NodeFactory buildersFactory = BatteryScreenDefaults.nodeFactory;
                    ((ComposerImpl) composer).startReusableNode();
                    // Every layout node here follows the same order: start a reusable node, create
                    // it when inserting or reuse the existing one, then set the measure policy,
                    // local map, composite key and modifier, and close with end(true).
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.fontFamily, policy);
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.dimens, factory);
                    NodeSetter updater = BatteryScreenDefaults.iconStyle;
                    // The composite key is written only when inserting or when the remembered key
                    // differs. Unchanged nodes skip that update.
                    if (((ComposerImpl) composer).inserting || !NullChecks.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKey)) {
                        ComposeNodeInserter.applyCompositeKey(compositeKey, (ComposerImpl) composer, compositeKey, updater);
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.colorScheme, combinedModifier);
                    VerticalBias spacing2 = AlignmentValues.centerVertical;
                    // Header row holding the icon, a spacer and the title, centered vertically.
                    MeasurePolicy policy0 = LayoutFactory.measurePolicy(SpacingValues.start, spacing2, composer, 48);
                    int compositeKey0 = BatteryComposeKt.currentCompositeKey(composer);
                    StatsMap factory0 = ((ComposerImpl) composer).currentLocalMap();
                    Modifier2 combinedModifier0 = ModifierMaterializer.materialize(composer, defaultMod);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.fontFamily, policy0);
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.dimens, factory0);
                    if (((ComposerImpl) composer).inserting || !NullChecks.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKey0)) {
                        ComposeNodeInserter.applyCompositeKey(compositeKey0, (ComposerImpl) composer, compositeKey0, updater);
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.colorScheme, combinedModifier0);
                    ImageVector image = CoroutineLauncher.ramIcon();
                    long iconColor = StatusColors.normal;
                    IconFunctions.icon(image, null,
                        androidx.compose.foundation.layout.c.j(defaultMod, 24), iconColor, composer, 3504, 0);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.n(defaultMod, 8));
                    // The title comes from string resources, so it follows the device locale.
                    String text = StringResources.stringResource(composer, R.string.optimizer_ram);
                    CompositionLocalKey titleSelector = OptimizerThemeLocal.local;
                    // The title style is read from the OptimizerColors that the enclosing
                    // composition provides.
                    TextStyle titleStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(titleSelector)).titleStyle;
                    TextFunctions.text(text, null, 0L, 0L,
                        ColorConstants.emphasis, 0L,
                        null, null, 0L, 0,
                        false, 0, 0,
                        titleStyle, composer, 0x30000, 0,
                        65502);
                    ((ComposerImpl) composer).end(true);
                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(defaultMod, 8));
                    float localFraction = this.fraction;
                    ((ComposerImpl) composer).startReplaceGroup(1035750437);
                    // The provider is remembered and replaced only when fraction changes. The ring
                    // then gets the same lambda across recompositions with an equal value.
                    boolean changeProgress = ((ComposerImpl) composer).changedFloat(localFraction);
                    Object progressProvider = ((ComposerImpl) composer).rememberedValue();
                    // EmptyHolder.empty means nothing has been remembered at this slot yet.
                    if (changeProgress || progressProvider == EmptyHolder.empty) {
                        progressProvider = (ValueProvider) () -> Float.valueOf(localFraction);
                        ((ComposerImpl) composer).updateRememberedValue(progressProvider);
                    }
                    ValueProvider progressLambda =
                        (ValueProvider) progressProvider;
                    ((ComposerImpl) composer).end(false);
                    Modifier2 fillModifier = androidx.compose.foundation.layout.c.c(defaultMod,
                        1.0f);
                    Modifier2 ringModifier = androidx.compose.foundation.layout.c.d(fillModifier,
                        10);
                    Modifier2 clippedRing = ClipModifiers.clip(ringModifier,
                        RoundedShapes.percent(5));
                    // Above 0.8 the ring uses the critical color, and 0.8 itself stays normal. For
                    // example, 0.85 is critical and 0.80 is not.
                    long ringTint = localFraction > 0.8f ? StatusColors.critical : iconColor;
                    ProgressIndicators.animatedRing(
                        progressLambda,
                        clippedRing,
                        ringTint,
                        ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).trackColor,
                        0, 0.0f, null,
                        composer, 0, 112
                    );

                    SpacerFunctions.spacer(composer, androidx.compose.foundation.layout.c.d(defaultMod, 4));

                    // The used and total labels share a row arranged with spaceBetween.
                    Modifier2 colMod = androidx.compose.foundation.layout.c.c(defaultMod, 1.0f);
                    MeasurePolicy colPolicy = LayoutFactory.measurePolicy(SpacingValues.spaceBetween,
                        AlignmentValues.topVertical, composer, 6);
                    int colKey = BatteryComposeKt.currentCompositeKey(composer);
                    StatsMap colFactory = ((ComposerImpl) composer).currentLocalMap();
                    Modifier2 modifier0 = ModifierMaterializer.materialize(composer, colMod);
                    ((ComposerImpl) composer).startReusableNode();
                    if (((ComposerImpl) composer).inserting) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.fontFamily, colPolicy);
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.dimens, colFactory);
                    if (((ComposerImpl) composer).inserting || !NullChecks.areEqual(((ComposerImpl) composer).rememberedValue(), colKey)) {
                        ComposeNodeInserter.applyCompositeKey(colKey, (ComposerImpl) composer, colKey, updater);
                    }
                    ComposeNodeUpdater.set(composer, BatteryScreenDefaults.colorScheme, modifier0);
                    // compute strings
                    String usedStr = Formatter.formatFileSize(this.context, this.usedBytes) + " used";
                    // The " used" and " total" suffixes are fixed English text, unlike the title,
                    // which comes from resources. formatFileSize picks the size unit.
                    TextStyle usedStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(
                        OptimizerThemeLocal.local)).bodyStyle;
                    TextFunctions.text(usedStr, null, ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).textColor, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        usedStyle, composer, 0, 0, 65530);
                    // totalMemory must hold a Number. It is read once per run, and the label keeps
                    // that value until this body runs again.
                    long availVal = ((Number) this.totalMemory.getValue()).longValue();
                    String availStr = Formatter.formatFileSize(this.context, availVal) + " total";
                    TextStyle availStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(
                        OptimizerThemeLocal.local)).bodyStyle;
                    TextFunctions.text(availStr, null, ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).textColor, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        availStyle, composer, 0, 0, 65530);
                    ((ComposerImpl) composer).end(true);
                    ((ComposerImpl) composer).end(true);
                }
                return Unit.instance;
            }
            default: {
                // Any kind other than 0 is the lazy list item that hosts the card.
                ItemScope lazyItem = (ItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                NullChecks.checkParameter(lazyItem, "$this$item");
                ComposerImpl skipping;
                if ((changedBits & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier2 cardModifier = androidx.compose.foundation.layout.c.c(ModifierCompanion.instance, 1.0F);
                    // The card background comes from the surfaceColor of the current typography
                    // tokens.
                    SurfaceColor cardColors = ColorResolver.cardColors(
                        ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).surfaceColor,
                        composer, 0
                    );
                    // The inner content is a kind 0 instance with the same fraction, context, used
                    // bytes and total flow.
                    BatteryComposeKt.card(cardModifier, null, cardColors, null,
                        ComposableLambdas.create(-669098931, new MemoryCardContent(this.fraction, this.context, this.usedBytes, totalMemory, 0), composer),
                        composer, 196614,
                        26);
                }
                return Unit.instance;
            }
        }
    }
}
