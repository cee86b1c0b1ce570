/*
 * Card content for a security score, with kind choosing one of two layouts. Kind 0 draws a
 * circular progress indicator with the score and "/100" stacked over it, then a caption. Any other
 * kind shows a title, the score in large type and a verdict picked by score band. Both write the
 * score in scoreColor, and both follow the same node protocol: open a layout node, set its measure
 * policy, composition locals, key hash and modifier, emit the children, then close the node.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.selvitec.guard.R;

public final class SecurityScoreCard implements Function3 {
    /**
     * 0 selects the progress layout; every other value selects the verdict layout.
     */
    public final int kind;
    /**
     * Shown as text in both layouts; kind 0 also builds its progress producer from it, and the
     * verdict layout compares it against 80, 60 and 40.
     */
    public final int score;
    /**
     * Packed colour used for the score text and, in kind 0, for the progress indicator.
     */
    public final long scoreColor;

    public SecurityScoreCard(int score, int kind, long scoreColor) {
        this.kind = kind;
        this.score = score;
        this.scoreColor = scoreColor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Compose changed bits for this call; only their masked value matters, for the skip test
        // below.
        int flags = ((Number) changedArg).intValue();
        int score = this.score;
        long scoreColor = this.scoreColor;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // is skipping; otherwise it composes. For example, flags 16 while skipping go to
                // skipToGroupEnd, while flags 17 compose anyway.
                if ((flags & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The outer column fills the card width and takes 24 of padding.
                    Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), (float) 24);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Children are stacked from the top and centred horizontally.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    // Read before the node opens, so the hash belongs to this column's position in
                    // the composition.
                    int columnKeyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against the current composition before the
                    // modifier is set on the node.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // One node constructor serves all three layout nodes this branch opens.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode here is matched by a later endNode(). While inserting,
                    // a new node is created; otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters are fetched once and reused for the box and the inner column.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is remembered and pushed to the node only on first insertion or
                    // when it differs from the last remembered value, so a recomposition with an
                    // unchanged hash leaves the node alone.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(columnKeyHash)); composerImpl.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materialized, setModifier);
                    // The box stacks the progress ring and the score column, centred on each other.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                    // The box and the inner column take the plain Modifier, so they carry no
                    // padding or sizing of their own.
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(boxPolicy, setPolicy);
                    composer.apply(localMap2, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(boxKeyHash)); composerImpl.apply(Integer.valueOf(boxKeyHash), setKeyHash);
                    }
                    composer.apply(materialized2, setModifier);
                    // startReplaceGroup and endReplaceGroup bracket the remembered block and must stay paired.
                    composerImpl.startReplaceGroup(-359738644);
                    // changed(score) records the score in the slot table and reports whether it
                    // differs from the last composition.
                    boolean changed = composerImpl.changed(score);
                    Object remembered = composerImpl.rememberedValue();
                    // A new PercentProgress is built only when the score changed or nothing is
                    // remembered yet; recomposing with 72 again reuses the same producer, while
                    // going from 72 to 85 replaces it.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Function0 producer = new PercentProgress(score);
                        remembered = producer;
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 progress = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // The progress indicator gets a size of 120 and receives the remembered
                    // producer, scoreColor and the primary typography colour.
                    Modifier sizedModifier = SizeModifiers.size(modifierCompanion, 120);
                    ProvidableCompositionLocal typographyLocal = TypographyLocal.local;
                    // The indicator is the box's first child, so the score column that follows is
                    // placed over it, centred.
                    OptimizerUi.ProgressParts.INSTANCE.circularProgressOf(progress, sizedModifier, scoreColor, 10, ((TypographyTokens) composerImpl.consume(typographyLocal)).primary, 1, 0.0f, composer, 3120, 64);
                    // The inner column repeats the outer column's top arrangement and horizontal
                    // centring.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int scoreColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(columnPolicy2, setPolicy);
                    composer.apply(localMap3, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), scoreColumnKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(scoreColumnKeyHash)); composerImpl.apply(Integer.valueOf(scoreColumnKeyHash), setKeyHash);
                    }
                    composer.apply(materialized3, setModifier);
                    // The score as plain decimal text, so 72 becomes "72", drawn bold in
                    // scoreColor with the theme's health style.
                    String title = String.valueOf(score);
                    ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                    TextStyle plainStyle = ((OptimizerColors) composerImpl.consume(themeLocal)).healthStyle;
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextFunctions.Text(title, null, scoreColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, plainStyle, composer, 196608, 0, 65498);
                    TextStyle captionStyle = ((OptimizerColors) composerImpl.consume(themeLocal)).captionStyle;
                    // "/100" sits below the number in the secondary typography colour and the
                    // caption style.
                    TextFunctions.Text("/100", null, ((TypographyTokens) composerImpl.consume(typographyLocal)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
                    // These two endNode() calls close the inner column and then the box, in reverse
                    // order of opening.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // Once the box is closed, an 8-high spacer separates the indicator from the
                    // caption inside the outer column.
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer, 0);
                    // The caption is fixed text, bold, in the theme's title style.
                    TextFunctions.Text("Your Privacy Score", null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) composerImpl.consume(themeLocal)).titleStyle, composer, 196614, 0, 65502);
                    // Closes the outer column opened at the start of this branch; it must come
                    // last so that the spacer and caption stay inside it.
                    composerImpl.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Same skip rule as in kind 0.
                if ((flags & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // Verdict layout: a full-width column with 20 of padding, using the same node
                    // protocol as kind 0 but opening only one node.
                    Modifier paddedModifier2 = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), (float) 20);
                    Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally2, composer, 48);
                    int verdictKeyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    CompositionLocalMap localMap4 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, paddedModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    composer.apply(columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), verdictKeyHash)) {
                        composerImpl2.updateRememberedValue(Integer.valueOf(verdictKeyHash)); composerImpl2.apply(Integer.valueOf(verdictKeyHash), setKeyHash2);
                    }
                    composer.apply(materialized4, ComposeUiNode.Companion.getSetModifier());
                    // The title comes from the security_device_score string resource.
                    String title2 = StringResources_androidKt.stringResource(R.string.security_device_score, composer, 0);
                    ProvidableCompositionLocal themeLocal2 = OptimizerThemeLocal.local;
                    TextStyle plainStyle2 = ((OptimizerColors) composerImpl2.consume(themeLocal2)).titleStyle;
                    FontWeight weight2 = FontWeight.Companion.getBold();
                    // The bold title in the theme's title style, followed by an 8-high spacer.
                    TextFunctions.Text(title2, null, 0L, 0L, weight2, 0L, null, null, 0L, 0, false, 0, 0, plainStyle2, composer, 196608, 0, 65502);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion2, 8), composer, 0);
                    String scoreText = String.valueOf(score);
                    TextStyle scoreStyle = ((OptimizerColors) composerImpl2.consume(themeLocal2)).healthStyle;
                    // The score is shown at 64 sp, bold, in scoreColor; the explicit size takes
                    // precedence over the health style's size.
                    TextFunctions.Text(scoreText, null, scoreColor, TextUnitKt.getSp(64), weight2, 0L, null, null, 0L, 0, false, 0, 0, scoreStyle, composer, 199680, 0, 65490);
                    // verdict text by score band
                    String verdict;
                    // Bands are tested from the top, so the first threshold reached wins: 85 or 80
                    // gives well protected, 65 gives mostly secure, 40 gives some attention, and
                    // 39 or any lower value gives issues detected.
                    if (score >= 80) {
                        // Each band reads its string inside its own replace group with a distinct
                        // key, so a move between bands swaps the group instead of reusing the old
                        // band's slots.
                        composerImpl2.startReplaceGroup(1848057685);
                        verdict = StringResources_androidKt.stringResource(R.string.security_well_protected, composer, 0);
                        composerImpl2.endReplaceGroup();
                    } else if (score >= 60) {
                        composerImpl2.startReplaceGroup(1848060628);
                        verdict = StringResources_androidKt.stringResource(R.string.security_mostly_secure, composer, 0);
                        composerImpl2.endReplaceGroup();
                    } else if (score >= 40) {
                        composerImpl2.startReplaceGroup(1848063541);
                        verdict = StringResources_androidKt.stringResource(R.string.security_some_attention, composer, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(1848066006);
                        verdict = StringResources_androidKt.stringResource(R.string.security_issues_detected, composer, 0);
                        composerImpl2.endReplaceGroup();
                    }
                    TextStyle verdictStyle = ((OptimizerColors) composerImpl2.consume(themeLocal2)).secondaryStyle;
                    // The verdict goes under the score, in the secondary typography colour and the
                    // secondary style.
                    TextFunctions.Text(verdict, null, ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, verdictStyle, composer, 0, 0, 65530);
                    // Closes the single column this branch opened.
                    composerImpl2.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
