/*
 * Draws the body of a memory usage card, with kind choosing the part. Kind 0 draws the card
 * contents: a header row with a memory icon and a bold title, a rounded linear progress bar filled
 * to fraction, and a row with the used and total sizes. Any other kind emits a full-width card
 * whose content is a new instance of this class with kind 0 and the same field values. totalMemory
 * is a Compose State, so reading it while drawing the contents ties recomposition to changes in
 * that value.
 */
package app.background;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.format.Formatter;

import com.selvitec.guard.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MemoryKt;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Implements Function3 so it can serve as a composable lambda. invoke takes the receiver scope,
 * the Composer and the changed bitmask, and returns Unit.
 */
public final class MemoryCardContent implements Function3 {
    /**
     * Progress shown by the bar. A value above 0.8 switches the bar tint from StatusColors.normal
     * to StatusColors.critical.
     */
    public final float fraction;
    public final Context context;
    /**
     * Byte count formatted with Formatter.formatFileSize for the "used" label.
     */
    public final long usedBytes;
    /**
     * State whose value must be a Number; it is read as a long for the "total" label.
     */
    public final State totalMemory;
    /**
     * 0 selects the card-content branch; every other value selects the card-item branch.
     */
    public final int kind;

    public MemoryCardContent(float fraction, Context context, long usedBytes, State totalMemory, int kind) {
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
                ColumnScope item = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$Card");
                ComposerImpl skipping;
                // Skips only when the masked bits equal 16, that is bit 4 set and bit 0 clear, and
                // the composer is currently skipping; the group emitted before is then kept as it
                // is.
                if ((changedBits & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier defaultMod = Modifier.Companion;
                    // The outer column is padded by 16 on all sides and stacks its children from
                    // the top, aligned to the start.
                    Modifier paddedModifier = PaddingModifiers.INSTANCE.padding(defaultMod, 16);
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap factory = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 buildersFactory = ComposeUiNode.Companion.getConstructor();
                    ((ComposerImpl) composer).startReusableNode();
                    // On first composition a new layout node is created with the ComposeUiNode
                    // constructor; on later passes the node already in this slot is reused.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    // The measure policy and the resolved composition locals are applied to the
                    // current node before its children are emitted.
                    composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(factory, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 updater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the remembered value, which avoids a redundant apply on every
                    // recomposition.
                    if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKey)) {
                        ((ComposerImpl) composer).updateRememberedValue(Integer.valueOf(compositeKey)); ((ComposerImpl) composer).apply(Integer.valueOf(compositeKey), updater);
                    }
                    composer.apply(combinedModifier, ComposeUiNode.Companion.getSetModifier());
                    Alignment.Vertical spacing2 = Alignment.Companion.getCenterVertically();
                    // Header row: children laid out from the start and centred vertically, so the
                    // icon and the title line up.
                    MeasurePolicy policy0 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), spacing2, composer, 48);
                    int compositeKey0 = composer.getCompoundKeyHash();
                    CompositionLocalMap factory0 = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier combinedModifier0 = ComposedModifierKt.materializeModifier(composer, defaultMod);
                    ((ComposerImpl) composer).startReusableNode();
                    // Same insert-or-reuse step as for the column, now for the header row node.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    composer.apply(policy0, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(factory0, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), compositeKey0)) {
                        ((ComposerImpl) composer).updateRememberedValue(Integer.valueOf(compositeKey0)); ((ComposerImpl) composer).apply(Integer.valueOf(compositeKey0), updater);
                    }
                    composer.apply(combinedModifier0, ComposeUiNode.Companion.getSetModifier());
                    ImageVector image = MemoryKt.getMemory(Icons.Filled.INSTANCE);
                    long iconColor = StatusColors.normal;
                    // The memory icon is 24 in size, has no content description and is tinted with
                    // StatusColors.normal; the same colour is used again as the normal bar tint.
                    IconFunctions.icon(image, null,
                        SizeModifiers.size(defaultMod, 24), iconColor, composer, 3504, 0);
                    // An 8-wide spacer separates the icon from the title.
                    SpacerKt.Spacer(SizeModifiers.width(defaultMod, 8), composer, 0);
                    String text = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_ram);
                    ProvidableCompositionLocal titleSelector = OptimizerThemeLocal.local;
                    // The title style is read from the OptimizerColors provided through
                    // OptimizerThemeLocal, so it follows whatever theme wraps this card.
                    TextStyle titleStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(titleSelector)).titleStyle;
                    TextFunctions.Text(text, null, 0L, 0L,
                        FontWeight.Companion.getBold(), 0L,
                        null, null, 0L, 0,
                        false, 0, 0,
                        titleStyle, composer, 0x30000, 0,
                        65502);
                    ((ComposerImpl) composer).endNode();
                    // Vertical gap of 8 between the header row and the progress bar.
                    SpacerKt.Spacer(SizeModifiers.height(defaultMod, 8), composer, 0);
                    // Captured into a local so that the remembered lambda below closes over a
                    // plain float, not over this object.
                    float localFraction = this.fraction;
                    ((ComposerImpl) composer).startReplaceGroup(1035750437);
                    // The replace group holds the remembered progress provider. It is rebuilt only
                    // when fraction changes or the slot is still empty; otherwise the progress bar
                    // keeps getting the same function object.
                    boolean changeProgress = ((ComposerImpl) composer).changed(localFraction);
                    Object progressProvider = ((ComposerImpl) composer).rememberedValue();
                    // Composer.Companion.getEmpty() means nothing has been remembered at this slot yet.
                    if (changeProgress || progressProvider == Composer.Companion.getEmpty()) {
                        progressProvider = (Function0) () -> Float.valueOf(localFraction);
                        ((ComposerImpl) composer).updateRememberedValue(progressProvider);
                    }
                    Function0 progressLambda =
                        (Function0) progressProvider;
                    ((ComposerImpl) composer).endReplaceGroup();
                    // The bar fills the width, is 10 high and is clipped to a rounded shape of
                    // radius 5, half its height, so both ends are fully rounded.
                    Modifier fillModifier = AnimationUi.Layouts.INSTANCE.fillMaxWidth(defaultMod,
                        1.0f);
                    Modifier ringModifier = SizeModifiers.height(fillModifier,
                        10);
                    Modifier clippedRing = AnimationUi.UiHelpers.INSTANCE.clip(ringModifier,
                        RoundedCornerShapeKt.RoundedCornerShape(5));
                    // Example: a fraction of 0.85 gives the critical tint, while exactly 0.8 still
                    // gives the normal tint because the test is strict.
                    long ringTint = localFraction > 0.8f ? StatusColors.critical : iconColor;
                    // The track behind the bar uses disabledColor from the TypographyTokens
                    // provided through TypographyLocal.
                    OptimizerUi.ProgressParts.INSTANCE.linearProgress(
                        progressLambda,
                        clippedRing,
                        ringTint,
                        ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).disabledColor,
                        0, 0.0f, null,
                        composer, 0, 112
                    );

                    // Gap of 4 between the bar and the row of size labels.
                    SpacerKt.Spacer(SizeModifiers.height(defaultMod, 4), composer, 0);

                    Modifier colMod = AnimationUi.Layouts.INSTANCE.fillMaxWidth(defaultMod, 1.0f);
                    // SpaceBetween pushes the first label to the start edge and the second to the
                    // end edge of the full-width row.
                    MeasurePolicy colPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                        Alignment.Companion.getTop(), composer, 6);
                    int colKey = composer.getCompoundKeyHash();
                    CompositionLocalMap colFactory = ((ComposerImpl) composer).getCurrentCompositionLocalMap();
                    Modifier modifier0 = ComposedModifierKt.materializeModifier(composer, colMod);
                    ((ComposerImpl) composer).startReusableNode();
                    // Same insert-or-reuse step, now for the label row node.
                    if (((ComposerImpl) composer).getInserting()) {
                        ((ComposerImpl) composer).createNode(buildersFactory);
                    } else {
                        ((ComposerImpl) composer).useNode();
                    }
                    composer.apply(colPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(colFactory, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (((ComposerImpl) composer).getInserting() || !Intrinsics.areEqual(((ComposerImpl) composer).rememberedValue(), colKey)) {
                        ((ComposerImpl) composer).updateRememberedValue(Integer.valueOf(colKey)); ((ComposerImpl) composer).apply(Integer.valueOf(colKey), updater);
                    }
                    composer.apply(modifier0, ComposeUiNode.Companion.getSetModifier());
                    // compute strings
                    String usedStr = Formatter.formatFileSize(this.context, this.usedBytes) + " used";
                    // Both labels use the theme body style and the TypographyTokens text colour.
                    TextStyle usedStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(
                        OptimizerThemeLocal.local)).bodyStyle;
                    TextFunctions.Text(usedStr, null, ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).textColor, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        usedStyle, composer, 0, 0, 65530);
                    // Reading the State here subscribes this composition to changes in
                    // totalMemory; a value that is not a Number makes the cast fail.
                    long availVal = ((Number) this.totalMemory.getValue()).longValue();
                    String availStr = Formatter.formatFileSize(this.context, availVal) + " total";
                    TextStyle availStyle = ((OptimizerColors) ((ComposerImpl) composer).consume(
                        OptimizerThemeLocal.local)).bodyStyle;
                    TextFunctions.Text(availStr, null, ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).textColor, 0L,
                        null, 0L, null, null, 0L, 0, false, 0, 0,
                        availStyle, composer, 0, 0, 65530);
                    ((ComposerImpl) composer).endNode();
                    ((ComposerImpl) composer).endNode();
                }
                // The column node and the label row node are both closed just above; the header
                // row node was closed after the title.
                return Unit.INSTANCE;
            }
            default: {
                // Card-item branch, used as a LazyColumn item whose receiver is the LazyItemScope.
                LazyItemScope lazyItem = (LazyItemScope) receiver;
                Composer composer = (Composer) composerObj;
                int changedBits = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(lazyItem, "$this$item");
                ComposerImpl skipping;
                // Same skip test as the content branch: only bit 4 set among bits 0 and 4, with
                // the composer skipping.
                if ((changedBits & 0x11) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier cardModifier = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The card container colour comes from the surface colour of the provided
                    // TypographyTokens.
                    CardColors cardColors = AnimationUi.ResultContract.INSTANCE.cardColors(
                        ((TypographyTokens) ((ComposerImpl) composer).consume(TypographyLocal.local)).surface,
                        composer, 0
                    );
                    // The card content is remembered under key -669098931 and built as a kind-0
                    // instance that copies fraction, context, usedBytes and totalMemory, so both
                    // branches draw from the same data.
                    AnimationUi.MaterialParts.INSTANCE.card(cardModifier, null, cardColors, null,
                        ComposableLambdaKt.rememberComposableLambda(-669098931, true, new MemoryCardContent(this.fraction, this.context, this.usedBytes, totalMemory, 0), composer, 54),
                        composer, 196614,
                        26);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
