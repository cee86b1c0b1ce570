/*
 * Composable body for the optimizer screen's bloatware section, with three branches picked by
 * variant. Variant 1 is a lazy-list item that draws a full-width card and passes a new instance of
 * this class with variant 0 as the card content. Variant 0 lays out that content as a row holding
 * a phone icon and a column of two texts: the detected manufacturer and the number of entries in
 * the bloatware list. Any other variant is a lazy-list item holding a full-width button whose
 * click handler is remembered per view model. The view model and state captured at construction go
 * unchanged to the nested instance and to the button content.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.selvitec.guard.R;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptimizerScreenLambda2 implements Function3 {
    /**
     * Selects the branch in invoke: 0 builds the card content, 1 builds the card item, and every
     * other value builds the button item.
     */
    public final int variant;
    public final OptimizerViewModel viewModel;
    /**
     * Variant 0 reads this as a List and shows only its size, and the default branch casts it to
     * MutableState. The caller must therefore supply a state holding a List and, for that branch,
     * a MutableState.
     */
    public final State bloatwareState;

    public OptimizerScreenLambda2(OptimizerViewModel optimizerViewModel, State bloatwareState, int variant) {
        this.variant = variant;
        this.viewModel = optimizerViewModel;
        this.bloatwareState = bloatwareState;
    }

    /**
     * Compose calls this with the receiver scope, the composer and the changed bitmask as plain
     * Objects. Each branch casts them to the types its caller provides, so a mismatched scope
     * fails with ClassCastException. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        State bloatwareState = this.bloatwareState;
        Modifier companion = Modifier.Companion;
        OptimizerViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The group may be skipped only when bit 0 of changed is clear, bit 4 is set and
                // the composer also reports skipping. For example changed 16 masks to 16 and can
                // skip, while 17 masks to 17 and always recomposes.
                if ((changed & 17) == 16) {
                    ComposerImpl skippingComposer = (ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // The row gets 16 units of padding on every side before it is materialized into
                // the node.
                Modifier padded = PaddingModifiers.padding(companion, 16);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int compositeKey = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This opens the row node, and the second endNode at the bottom closes it.
                // createNode runs only while new content is being inserted; otherwise the existing
                // node is reused. The column node opened later nests inside this one.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(rowPolicy, setMeasurePolicy);
                Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(localMap, setCompositionLocals);
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is stored and applied only on first insertion or when it
                // differs from the remembered value, so recompositions with an unchanged key skip
                // that apply.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), setCompositeKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialize, setModifier);
                // The phone icon is built once and cached for later compositions.
                ImageVector phoneIcon = OptimizerScreens.cachedPhoneIcon;
                State bloatware;
                // The icon is held in a static field on OptimizerScreens. Its path is built by
                // the first composition that finds the field null, and every later one reuses it.
                if (phoneIcon != null) {
                    bloatware = bloatwareState;
                } else {
                    // The path holds three closed subpaths, all painted with one solid fill. They
                    // are the rounded outer body spanning x 5 to 19 and y 1 to 23, a 4 by 1 bar
                    // from x 10 to 14 at y 20 to 21, and a 10.5 by 14 rectangle from x 6.75 to
                    // 17.25 and y 4 to 18.
                    IconBuilder builder = new IconBuilder("Filled.PhoneAndroid", false);
                    int fillType = PathDefaults.fillType;
                    bloatware = bloatwareState;
                    SolidFill fill = new SolidFill(HalfStarConstants.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(16.0F, 1.0F);
                    path.lineTo(8.0F, 1.0F);
                    path.curveTo(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
                    path.verticalLineToRelative(16.0F);
                    path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                    path.lineTo(19.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                    path.close();
                    path.moveTo(14.0F, 21.0F);
                    path.horizontalLineToRelative(-4.0F);
                    path.verticalLineToRelative(-1.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.verticalLineToRelative(1.0F);
                    path.close();
                    path.moveTo(17.25F, 18.0F);
                    path.lineTo(6.75F, 18.0F);
                    path.lineTo(6.75F, 4.0F);
                    path.horizontalLineToRelative(10.5F);
                    path.verticalLineToRelative(14.0F);
                    path.close();
                    // addPath takes the finished node list, so the whole path must be described
                    // before this call.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    phoneIcon = builder.build();
                    OptimizerScreens.cachedPhoneIcon = phoneIcon;
                }
                // The icon has no content description and takes the accent tint.
                IconFunctions.icon(phoneIcon, null, null, StatusColors.accent, composer, 3120, 4);
                // A 12-unit wide spacer separates the icon from the text column.
                SpacerKt.Spacer(SizeModifiers.width(companion, 12), composer, 0);
                // The column is a second node nested in the row, with top arrangement and start
                // alignment. It reuses the node factory and setters fetched for the row.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(columnPolicy, setMeasurePolicy);
                composer.apply(columnLocals, setCompositionLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl.apply(Integer.valueOf(columnKey), setCompositeKeyHash);
                }
                composer.apply(columnModifier, setModifier);
                // The manufacturer string from the view model fills the format argument of the
                // bold title text.
                String deviceDetected = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_device_detected, new Object[]{viewModel.getDetectedManufacturer()}, composer);
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleSmall();
                TextFunctions.Text(deviceDetected, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                // Reading the state value during composition ties this scope to the state, so a
                // new list recomposes the text. A list of 3 entries passes "3" as the format
                // argument.
                String found = OptimizerUi.StringLookup.INSTANCE.format(R.string.optimizer_bloatware_found, new Object[]{String.valueOf(((List) bloatware.getValue()).size())}, composer);
                TextStyle captionStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                // The caption takes its colour from the secondary field of the tokens read through
                // TypographyLocal.
                TextFunctions.Text(found, null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                // The first endNode closes the column and the second closes the row, matching the
                // two startReusableNode calls in reverse order.
                composerImpl.endNode();
                composerImpl.endNode();
                return unit;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed2 & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // A fraction of 1.0 makes the card take the full available width.
                Modifier fillMaxWidth = AnimationUi.Layouts.INSTANCE.fillMaxWidth(companion, 1.0F);
                ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                // The card colours come from the container colour that OptimizerUi derives from
                // the current colour scheme. The content is a remembered composable lambda under a
                // fixed key, wrapping a variant 0 instance that shares this view model and state.
                AnimationUi.MaterialParts.INSTANCE.card(fillMaxWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) ((ComposerImpl) composer2).consume(colorLocal)), composer2, 0), null, ComposableLambdaKt.rememberComposableLambda(-1956113963, true, new OptimizerScreenLambda2(viewModel, bloatwareState, 0), composer2, 54), composer2, 196614, 26);
                return unit;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed3 & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                // The replace group keeps the remembered click handler in its own slot range,
                // closed by endReplaceGroup once the handler is read.
                composerImpl5.startReplaceGroup(-1301200863);
                boolean changed = composerImpl5.changed(viewModel);
                Object remembered = composerImpl5.rememberedValue();
                // A new handler is built only when changed reports a different view model than
                // last time, or when nothing has been remembered yet. Otherwise the stored one is
                // reused, so the button keeps the same Function0 across recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OptimizerActionHandler(viewModel, 4);
                    composerImpl5.updateRememberedValue(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                composerImpl5.endReplaceGroup();
                // The button spans the full width, and its content lambda receives the bloatware
                // state cast to MutableState.
                AnimationUi.MaterialParts.INSTANCE.button(clickAction, AnimationUi.Layouts.INSTANCE.fillMaxWidth(companion, 1.0F), false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-447151850, true, new ContentLambda2((MutableState) bloatwareState, 8), composerImpl5, 54), composerImpl5, 805306416, 508);
                return unit;
            }
        }
    }
}
