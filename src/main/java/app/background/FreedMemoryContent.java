/*
 * Renders a memory-optimization result as Compose UI through three nested bodies of one Function3,
 * chosen by variant. Any variant besides 0 and 1 is a lazy-list item showing a fade-in block whose
 * content is a variant 1 instance. Variant 1 draws an accent-tinted card whose content is a
 * variant 0 instance, and variant 0 emits the card's layout nodes. Every nested instance receives
 * the same view model, context, result and two memory states. Variant 0 shows freed memory and
 * killed processes beside a check icon and a button bound to the view model, plus a before/after
 * free-memory row when both states are positive.
 */
package app.background;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;


import com.selvitec.guard.R;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;

public final class FreedMemoryContent implements Function3 {
    /**
     * Selects the body run by invoke: 0 emits the card contents, 1 emits the card around a variant
     * 0 instance, and every other value emits the list item around a variant 1 instance.
     */
    public final int variant;
    /**
     * Handed to OptimizerActionHandler for the icon button; variant 0 builds a new handler
     * whenever this object differs from the one seen in the previous pass.
     */
    public final OptimizerViewModel viewModel;
    /**
     * Used only to format byte counts with Formatter.formatFileSize for the freed, before and
     * after values.
     */
    public final Context context;
    /**
     * Supplies freedKb, scaled to bytes before formatting, and killedCount, shown as a plain
     * decimal number.
     */
    public final OptimizeResult result;
    /**
     * Holds a Number read as a byte count; a value of zero or below hides the whole before/after
     * comparison, and afterMemory does the same.
     */
    public final State beforeMemory;
    /**
     * Byte count shown on the right of the comparison in accent color and bold, while the before
     * value keeps the default text color.
     */
    public final State afterMemory;
    
    /**
     * Keeps the five shared inputs as given; invoke passes the same references into each nested
     * instance and changes only the variant.
     */
    public FreedMemoryContent(final OptimizerViewModel viewModel, final Context context, final OptimizeResult result, final State beforeMemory, final State afterMemory, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
        this.result = result;
        this.beforeMemory = beforeMemory;
        this.afterMemory = afterMemory;
    }
    
    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedArg) {
        switch (this.variant) {
            case 0: {
                final ColumnScope cardScope = (ColumnScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                // A null card scope stops here before any node or group is touched.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                ComposerImpl skipping;
                // The body may be skipped only when bits 0x11 of changed equal 0x10 and
                // skipping.getSkipping() also holds. Otherwise every node below is emitted.
                if ((changed & 0x11) == 0x10 && (skipping = (ComposerImpl)composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                }
                else {
                    // The bare Modifier is the base for every child modifier below: row, spacers,
                    // comparison row and columns.
                    final Modifier modifier = Modifier.Companion;
                    // The outer column is built on PaddingModifiers.padding(modifier, 16);
                    // everything else in the card sits inside that column.
                    final Modifier paddedModifier = PaddingModifiers.INSTANCE.padding(modifier, 16);
                    // Top arrangement and start alignment are reused for the weighted text column,
                    // and the arrangement again for the before and after columns.
                    final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                    final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    // The compound key hash is captured before the node opens and is written to
                    // the node only when new or changed, as below.
                    final int columnKey = composer.getCompoundKeyHash();
                    final ComposerImpl composerImpl = (ComposerImpl)composer;
                    final CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves any composed elements in the modifier against
                    // this composer before it is applied to the node.
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // One node factory serves every layout node emitted in this branch.
                    final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column. Each startReusableNode in this branch is matched by
                    // exactly one endNode, including the three inside the comparison block, and
                    // the last endNode closes this one.
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created from the factory; on later passes
                    // useNode steps onto the node already in the tree.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    // Each node then receives, in order, measure policy, composition locals, key
                    // hash and modifier through the ComposeUiNode setters fetched here and reused
                    // for all nodes.
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setMeasurePolicy);
                    final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(columnLocals, setLocals);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is re-sent only on insert or when the remembered copy differs,
                    // so a stable position costs no update; the same test repeats for each node.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl.apply(Integer.valueOf(columnKey), setKeyHash);
                    }
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(columnModifier, setModifier);
                    // The row centers icon, text column and button vertically and packs them from
                    // the start.
                    final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    final int rowKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    composer.apply(rowPolicy, setMeasurePolicy);
                    composer.apply(rowLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl.apply(Integer.valueOf(rowKey), setKeyHash);
                    }
                    composer.apply(rowModifier, setModifier);
                    // Check-circle icon drawn in the accent color, followed by a Spacer sized
                    // through SizeModifiers.width with 12.
                    final ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    final long accentColor = StatusColors.accent;
                    IconFunctions.icon(icon, null, null, accentColor, composer, 3120, 4);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 12), composer, 0);
                    // With the weight fixed at 1.0F this test passes, and the clamp below keeps
                    // 1.0F, since it is neither zero nor above Float.MAX_VALUE.
                    if (!(1.0F > 0.0)) {
                        final String message = "invalid weight " + 1.0F + "; must be greater than zero";
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The weight element, with fill set to true, lets the text column take the row
                    // width left after the icon, spacer and button.
                    final LayoutWeightElement weightElement = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
                    final MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
                    final int textColumnKey = composer.getCompoundKeyHash();
                    final CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weightElement);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    composer.apply(textColumnPolicy, setMeasurePolicy);
                    composer.apply(textColumnLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textColumnKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(textColumnKey)); composerImpl.apply(Integer.valueOf(textColumnKey), setKeyHash);
                    }
                    composer.apply(textColumnModifier, setModifier);
                    // Each string resource below takes one format argument, passed as a
                    // one-element array.
                    final Object[] killedArgs = new Object[1];
                    final Object[] freedArgs = new Object[1];
                    final OptimizeResult result = this.result;
                    // the freed amount is reported in kilobytes
                    final long freedBytes = result.freedKb * 1024;
                    final Context context = this.context;
                    freedArgs[0] = Formatter.formatFileSize(context, freedBytes);
                    // The formatted size fills the single placeholder of optimizer_freed_memory,
                    // resolved through the composer.
                    final String freedText = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_freed_memory, freedArgs, composer);
                    final TextStyle freedStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    final FontWeight fontWeight = FontWeight.Companion.getBold();
                    // The freed line uses title-small, bold weight and the accent color, matching
                    // the icon.
                    TextFunctions.Text(freedText, null, accentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, freedStyle, composer, 196992, 0, 65498);
                    // The killed count is converted with String.valueOf, so 1500 prints as 1500
                    // with no grouping or units.
                    killedArgs[0] = String.valueOf(result.killedCount);
                    final String killedText = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_processes_killed, killedArgs, composer);
                    final TextStyle killedStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // The killed line uses body-small, with the secondary value read from
                    // TypographyLocal.local as its color.
                    TextFunctions.Text(killedText, null, ((TypographyTokens) composer.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, killedStyle, composer, 0, 0, 65530);
                    // Closes the text column, so the button that follows is the row's last child.
                    composerImpl.endNode();
                    // The remembered click handler sits in its own replace group, opened and
                    // closed on every pass.
                    composerImpl.startReplaceGroup(177060115);
                    final OptimizerViewModel viewModel = this.viewModel;
                    // The handler is rebuilt only when h reports a different viewModel or the slot
                    // holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so clicks reach the
                    // current view model without allocating each pass.
                    final boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    if (viewModelChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new OptimizerActionHandler(viewModel, 6);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    final Function0 onClickAction = (Function0)onClick;
                    composerImpl.endReplaceGroup();
                    // The icon button runs the remembered handler on click and draws
                    // IconTintValues.buttonContent as its content.
                    IconButtonKt.IconButton(onClickAction, null, false, null, null, (Function2) IconTintValues.buttonContent, composer, 196608, 30);
                    // Closes the row; the comparison block below is a further child of the outer
                    // column.
                    composerImpl.endNode();
                    // This group is opened and closed whether or not the comparison is drawn, so
                    // later content keeps a fixed group position when the memory states flip
                    // between zero and positive.
                    composerImpl.startReplaceGroup(390035962);
                    final State beforeMemory = this.beforeMemory;
                    // Both values must be above zero: before 0 with after 3,000,000,000 draws
                    // nothing here, while 2,000,000,000 and 3,000,000,000 draw the row. The values
                    // are bytes as stored, with no kilobyte scaling.
                    if (((Number)beforeMemory.getValue()).longValue() > 0L) {
                        final State afterMemory = this.afterMemory;
                        if (((Number)afterMemory.getValue()).longValue() > 0L) {
                            // A Spacer sized through SizeModifiers.height with 8 separates the
                            // status row from the comparison.
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 8), composer, 0);
                            // The comparison row uses AnimationUi.Layouts.fillMaxWidth with 1.0F
                            // and SpaceEvenly arrangement, top-aligned, for its three children:
                            // before column, arrow and after column.
                            final Modifier fillWidth = AnimationUi.Layouts.INSTANCE.fillMaxWidth(modifier, 1.0F);
                            final MeasurePolicy compareRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                            final int compareRowKey = composer.getCompoundKeyHash();
                            final CompositionLocalMap compareRowLocals = composerImpl.getCurrentCompositionLocalMap();
                            final Modifier compareRowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            composer.apply(compareRowPolicy, setMeasurePolicy);
                            composer.apply(compareRowLocals, setLocals);
                            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compareRowKey)) {
                                composerImpl.updateRememberedValue(Integer.valueOf(compareRowKey)); composerImpl.apply(Integer.valueOf(compareRowKey), setKeyHash);
                            }
                            composer.apply(compareRowModifier, setModifier);
                            final Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                            // The before and after columns center their three lines horizontally:
                            // label, size and the word free.
                            final MeasurePolicy beforePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 48);
                            final int beforeKey = composer.getCompoundKeyHash();
                            final CompositionLocalMap beforeLocals = composerImpl.getCurrentCompositionLocalMap();
                            final Modifier beforeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            composer.apply(beforePolicy, setMeasurePolicy);
                            composer.apply(beforeLocals, setLocals);
                            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), beforeKey)) {
                                composerImpl.updateRememberedValue(Integer.valueOf(beforeKey)); composerImpl.apply(Integer.valueOf(beforeKey), setKeyHash);
                            }
                            composer.apply(beforeModifier, setModifier);
                            final TextStyle beforeLabelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            TextFunctions.Text("Before", null, ((TypographyTokens) composer.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, beforeLabelStyle, composer, 6, 0, 65530);
                            // The raw byte count goes straight to formatFileSize; the non-null
                            // check guards the returned string before it is shown in bold.
                            final String beforeSize = Formatter.formatFileSize(context, ((Number)beforeMemory.getValue()).longValue());
                            Intrinsics.checkNotNullExpressionValue(beforeSize, "formatFileSize(...)");
                            TextFunctions.Text(beforeSize, null, 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 196608, 0, 65502);
                            final TextStyle beforeFreeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            TextFunctions.Text("free", null, ((TypographyTokens) composer.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, beforeFreeStyle, composer, 6, 0, 65530);
                            // Closes the before column; the arrow is the comparison row's middle
                            // child.
                            composerImpl.endNode();
                            final TextStyle arrowStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                            // VerticalAlignElement centers the accent arrow vertically, overriding
                            // the row's top alignment for this child only.
                            TextFunctions.Text("\u2192", new VerticalAlignElement(Alignment.Companion.getCenterVertically()), accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, arrowStyle, composer, 390, 0, 65528);
                            final MeasurePolicy afterPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, centerAlignment, composer, 48);
                            final int afterKey = composer.getCompoundKeyHash();
                            final CompositionLocalMap afterLocals = composerImpl.getCurrentCompositionLocalMap();
                            final Modifier afterModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            }
                            else {
                                composerImpl.useNode();
                            }
                            composer.apply(afterPolicy, setMeasurePolicy);
                            composer.apply(afterLocals, setLocals);
                            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), afterKey)) {
                                composerImpl.updateRememberedValue(Integer.valueOf(afterKey)); composerImpl.apply(Integer.valueOf(afterKey), setKeyHash);
                            }
                            composer.apply(afterModifier, setModifier);
                            final TextStyle afterLabelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            TextFunctions.Text("After", null, ((TypographyTokens) composer.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, afterLabelStyle, composer, 6, 0, 65530);
                            final String afterSize = Formatter.formatFileSize(context, ((Number)afterMemory.getValue()).longValue());
                            Intrinsics.checkNotNullExpressionValue(afterSize, "formatFileSize(...)");
                            // The after size repeats the before column's layout but adds the
                            // accent color.
                            TextFunctions.Text(afterSize, null, accentColor, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 196992, 0, 65498);
                            final TextStyle afterFreeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            TextFunctions.Text("free", null, ((TypographyTokens) composer.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, afterFreeStyle, composer, 6, 0, 65530);
                            // Closes the after column and then the comparison row.
                            composerImpl.endNode();
                            composerImpl.endNode();
                        }
                    }
                    // Closes the comparison group in both cases, then the outer column.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 has no skip test: the changed value is read and dropped, so every call
            // issues the card invocation again.
            case 1: {
                final AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)receiver;
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                final Modifier fillWidth = AnimationUi.Layouts.INSTANCE.fillMaxWidth(Modifier.Companion, 1.0F);
                // The card container color is derived from the accent and 0.15F through
                // AnimationUi.ColorUtils.withAlpha.
                final CardColors cardColors = AnimationUi.ResultContract.INSTANCE.cardColors(AnimationUi.ColorUtils.INSTANCE.withAlpha(0.15F, StatusColors.accent), composer, 6);
                final OptimizeResult result = this.result;
                final OptimizerViewModel viewModel = this.viewModel;
                final State beforeMemory = this.beforeMemory;
                final State afterMemory = this.afterMemory;
                // A new variant 0 instance is made each pass and handed to
                // rememberComposableLambda, which keeps one lambda under the key and points it at
                // the newest block.
                AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, cardColors, null, ComposableLambdaKt.rememberComposableLambda(-283310524, true, new FreedMemoryContent(viewModel, this.context, result, beforeMemory, afterMemory, 0), composer, 54), composer, 196614, 26);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 runs this list-item body.
            default: {
                final LazyItemScope itemScope = (LazyItemScope)receiver;
                final Composer composer = (Composer)composerArg;
                final int changed = ((Number)changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                ComposerImpl skipping;
                // Worked example of the skip test: changed 0x12 masks to 0x10 and may skip, while
                // 0x11 masks to 0x11 and always runs the body.
                if ((changed & 0x11) == 0x10 && (skipping = (ComposerImpl)composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                }
                else {
                    // The enter transition comes from AnimationUi.EnterTransitions.fadeIn.
                    final EnterTransition enterTransition = AnimationUi.EnterTransitions.INSTANCE.fadeIn(null, 3);
                    final OptimizeResult result = this.result;
                    final OptimizerViewModel viewModel = this.viewModel;
                    final State beforeMemory = this.beforeMemory;
                    final State afterMemory = this.afterMemory;
                    // Visibility is the constant true, so the block is always shown; its content
                    // is a variant 1 instance built from the same inputs.
                    AnimationUi.Layouts.INSTANCE.animatedVisibility(true, null, enterTransition, null, null, ComposableLambdaKt.rememberComposableLambda(1785234550, true, new FreedMemoryContent(viewModel, this.context, result, beforeMemory, afterMemory, 1), composer, 54), composer, 196998);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
