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
    public final int kind;
    public final int score;
    public final long scoreColor;

    /**
     * Arguments come in the order score, kind, colour, which differs from the field order.
     */
    public SecurityScoreCard(int i, int i2, long j) {
        this.kind = i2;
        this.score = i;
        this.scoreColor = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        int score = this.score;
        long scoreColor = this.scoreColor;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
                // skipping. For example, flags 16 can skip, but 17 or 0 always recompose.
                if ((flags & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion moduleInstance = Modifier.Companion;
                    // The outer column fills the card width with 24 padding.
                    Modifier paddedModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(moduleInstance, 1.0f), (float) 24);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int i = composer.getCompoundKeyHash();
                    ComposerImpl u = (ComposerImpl) composer;
                    CompositionLocalMap localMap = u.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode here is matched by a later p(true). While inserting,
                    // a new node is created; otherwise the existing node is reused.
                    u.startReusableNode();
                    if (u.getInserting()) {
                        u.createNode(constructor);
                    } else {
                        u.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written only on insert or when the remembered key
                    // differs, so unchanged keys cause no node write.
                    if (u.getInserting() || !Intrinsics.areEqual(u.rememberedValue(), i)) {
                        u.updateRememberedValue(Integer.valueOf(i)); u.apply(Integer.valueOf(i), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(materialized, setModifier);
                    // The box stacks the progress ring and the score column, centred on each other.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = u.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, moduleInstance);
                    u.startReusableNode();
                    if (u.getInserting()) {
                        u.createNode(constructor);
                    } else {
                        u.useNode();
                    }
                    composer.apply(boxPolicy, setPolicy);
                    composer.apply(localMap2, setLocals);
                    if (u.getInserting() || !Intrinsics.areEqual(u.rememberedValue(), i2)) {
                        u.updateRememberedValue(Integer.valueOf(i2)); u.apply(Integer.valueOf(i2), setKeyHash);
                    }
                    composer.apply(materialized2, setModifier);
                    // X and p(false) bracket the remembered block and must stay paired.
                    u.startReplaceGroup(-359738644);
                    boolean changed = u.changed(score);
                    Object remembered = u.rememberedValue();
                    // A new PercentProgress is built only when score changed or the slot is still
                    // empty. Otherwise the earlier one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        Function0 producer = new PercentProgress(score);
                        remembered = producer;
                        u.updateRememberedValue(remembered);
                    }
                    Function0 patch = (Function0) remembered;
                    u.endReplaceGroup();
                    Modifier sizedModifier = SizeModifiers.size(moduleInstance, 120);
                    ProvidableCompositionLocal colorsLocal = TypographyLocal.local;
                    // The ring draws from the remembered producer in scoreColor over the theme's
                    // primary colour.
                    OptimizerUi.ProgressParts.INSTANCE.circularProgressOf(patch, sizedModifier, scoreColor, 10, ((TypographyTokens) u.consume(colorsLocal)).primary, 1, 0.0f, composer, 3120, 64);
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int i3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = u.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, moduleInstance);
                    u.startReusableNode();
                    if (u.getInserting()) {
                        u.createNode(constructor);
                    } else {
                        u.useNode();
                    }
                    composer.apply(columnPolicy2, setPolicy);
                    composer.apply(localMap3, setLocals);
                    if (u.getInserting() || !Intrinsics.areEqual(u.rememberedValue(), i3)) {
                        u.updateRememberedValue(Integer.valueOf(i3)); u.apply(Integer.valueOf(i3), setKeyHash);
                    }
                    composer.apply(materialized3, setModifier);
                    // The score is shown as given, followed by "/100". A score of 73 reads "73"
                    // then "/100". Nothing clamps it to 0 to 100.
                    String title = String.valueOf(score);
                    ProvidableCompositionLocal typographyLocal = OptimizerThemeLocal.local;
                    TextStyle plainStyle = ((OptimizerColors) u.consume(typographyLocal)).healthStyle;
                    FontWeight weight = FontWeight.Companion.getBold();
                    TextFunctions.Text(title, null, scoreColor, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, plainStyle, composer, 196608, 0, 65498);
                    TextStyle fillBounds = ((OptimizerColors) u.consume(typographyLocal)).captionStyle;
                    TextFunctions.Text("/100", null, ((TypographyTokens) u.consume(colorsLocal)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, fillBounds, composer, 6, 0, 65530);
                    // These two p(true) calls close the inner column and then the box, in reverse
                    // order of opening.
                    u.endNode();
                    u.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(moduleInstance, 8), composer, 0);
                    TextFunctions.Text("Your Privacy Score", null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) u.consume(typographyLocal)).titleStyle, composer, 196614, 0, 65502);
                    // Closes the outer column opened first. Removing any close unbalances the
                    // groups.
                    u.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 renders the verdict card.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((flags & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier.Companion moduleInstance2 = Modifier.Companion;
                    // This card fills the width with 20 padding, not 24.
                    Modifier paddedModifier2 = PaddingModifiers.padding(SizeKt.fillMaxWidth(moduleInstance2, 1.0f), (float) 20);
                    Alignment.Horizontal centerHorizontally2 = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally2, composer, 48);
                    int i4 = composer.getCompoundKeyHash();
                    ComposerImpl u2 = (ComposerImpl) composer;
                    CompositionLocalMap localMap4 = u2.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, paddedModifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    u2.startReusableNode();
                    if (u2.getInserting()) {
                        u2.createNode(constructor2);
                    } else {
                        u2.useNode();
                    }
                    composer.apply(columnPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Same rule as above: the key is written only on insert or when it changed.
                    if (u2.getInserting() || !Intrinsics.areEqual(u2.rememberedValue(), i4)) {
                        u2.updateRememberedValue(Integer.valueOf(i4)); u2.apply(Integer.valueOf(i4), setKeyHash2);
                    }
                    composer.apply(materialized4, ComposeUiNode.Companion.getSetModifier());
                    String title2 = StringResources_androidKt.stringResource(R.string.security_device_score, composer, 0);
                    ProvidableCompositionLocal typographyLocal2 = OptimizerThemeLocal.local;
                    TextStyle plainStyle2 = ((OptimizerColors) u2.consume(typographyLocal2)).titleStyle;
                    FontWeight weight2 = FontWeight.Companion.getBold();
                    TextFunctions.Text(title2, null, 0L, 0L, weight2, 0L, null, null, 0L, 0, false, 0, 0, plainStyle2, composer, 196608, 0, 65502);
                    SpacerKt.Spacer(SizeModifiers.height(moduleInstance2, 8), composer, 0);
                    String title3 = String.valueOf(score);
                    TextStyle fillBounds2 = ((OptimizerColors) u2.consume(typographyLocal2)).healthStyle;
                    // The number is drawn at 64 sp in scoreColor.
                    TextFunctions.Text(title3, null, scoreColor, TextUnitKt.getSp(64), weight2, 0L, null, null, 0L, 0, false, 0, 0, fillBounds2, composer, 199680, 0, 65490);
                    // verdict text by score band
                    String title4;
                    // Bands: 80 and up, 60 to 79, 40 to 59, and below 40. For example, 59 shows
                    // some attention and a negative score shows issues detected. Each branch opens
                    // its own keyed group so the composer can tell the branches apart.
                    if (score >= 80) {
                        u2.startReplaceGroup(1848057685);
                        title4 = StringResources_androidKt.stringResource(R.string.security_well_protected, composer, 0);
                        u2.endReplaceGroup();
                    } else if (score >= 60) {
                        u2.startReplaceGroup(1848060628);
                        title4 = StringResources_androidKt.stringResource(R.string.security_mostly_secure, composer, 0);
                        u2.endReplaceGroup();
                    } else if (score >= 40) {
                        u2.startReplaceGroup(1848063541);
                        title4 = StringResources_androidKt.stringResource(R.string.security_some_attention, composer, 0);
                        u2.endReplaceGroup();
                    } else {
                        u2.startReplaceGroup(1848066006);
                        title4 = StringResources_androidKt.stringResource(R.string.security_issues_detected, composer, 0);
                        u2.endReplaceGroup();
                    }
                    TextStyle fillBounds3 = ((OptimizerColors) u2.consume(typographyLocal2)).secondaryStyle;
                    TextFunctions.Text(title4, null, ((TypographyTokens) u2.consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, fillBounds3, composer, 0, 0, 65530);
                    // Closes the single column opened for this card.
                    u2.endNode();
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
