/*
 * Supplies fixed composable content for the optimizer screen's buttons, lazy-list items and one
 * card, all from a single Function3 class whose int index picks a branch of the switch in invoke.
 * Each branch unboxes its receiver scope, composer and changed flags, returns early when
 * composition lets it skip, and otherwise emits text, icons, spacers or hand-built layout nodes
 * through the composer before returning Unit. The static instances give the indices 0 through 29
 * to named fields, and any index that no case lists falls to the default branch. Outside state is
 * read from the OptimizerThemeLocal and TypographyLocal composition locals, the search icon cached
 * in OptimizerScreens.cachedExtraIcon, and the list StatusComposables.heatmapColumns that branch
 * 24 walks.
 */
package app.background;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import com.selvitec.guard.R;

import java.util.Iterator;

/**
 * One class stands in for many content lambdas: because each instance holds only an immutable
 * index, the same static instance can be passed to a Button, OutlinedButton, Card or lazy item on
 * every composition without allocating a new lambda, and its output depends only on the index, the
 * composer and the values read from composition locals and static fields.
 */
public final class OptimizerItemContent implements Function3 {
    /**
     * Fixed at construction and read only by the switch in invoke, so it decides the branch for
     * this instance's whole life.
     */
    public final int index;
    /**
     * Each public static field wraps one index. A second instance built with the same index
     * behaves the same way, because invoke keeps no per-instance state beyond this number.
     */
    public static final OptimizerItemContent grantPermissionButton = new OptimizerItemContent(0);
    public static final OptimizerItemContent smartBoostButton = new OptimizerItemContent(1);
    public static final OptimizerItemContent spacerAfterGrantPermission = new OptimizerItemContent(2);
    public static final OptimizerItemContent stopOutlinedButton = new OptimizerItemContent(3);
    public static final OptimizerItemContent spacerAfterStop = new OptimizerItemContent(4);
    public static final OptimizerItemContent scanDuplicatesButton = new OptimizerItemContent(5);
    public static final OptimizerItemContent spacerBeforeTitle = new OptimizerItemContent(6);
    public static final OptimizerItemContent spacerAfterTitle = new OptimizerItemContent(7);
    public static final OptimizerItemContent noBloatwareText = new OptimizerItemContent(8);
    public static final OptimizerItemContent spacerAfterNoBloatware = new OptimizerItemContent(9);
    public static final OptimizerItemContent openSettingsButton = new OptimizerItemContent(10);
    public static final OptimizerItemContent spacerAfterSettings = new OptimizerItemContent(11);
    public static final OptimizerItemContent appHibernationHeader = new OptimizerItemContent(12);
    public static final OptimizerItemContent hibernateButton = new OptimizerItemContent(13);
    public static final OptimizerItemContent noBackgroundAppsCard = new OptimizerItemContent(14);
    public static final OptimizerItemContent fullWidthBox = new OptimizerItemContent(15);
    public static final OptimizerItemContent spacerAfterLegend = new OptimizerItemContent(16);
    public static final OptimizerItemContent optimizeButton = new OptimizerItemContent(17);
    public static final OptimizerItemContent cancelButton = new OptimizerItemContent(18);
    public static final OptimizerItemContent spacerAfterCancel = new OptimizerItemContent(19);
    public static final OptimizerItemContent oneTapOptimizeButton = new OptimizerItemContent(20);
    public static final OptimizerItemContent spacerAfterOneTap = new OptimizerItemContent(21);
    public static final OptimizerItemContent permissionHeatmapHeader = new OptimizerItemContent(22);
    public static final OptimizerItemContent heatmapLegendRow = new OptimizerItemContent(23);
    public static final OptimizerItemContent appPermissionList = new OptimizerItemContent(24);
    public static final OptimizerItemContent scanPermissionsButton = new OptimizerItemContent(25);
    public static final OptimizerItemContent permissionTimelineHeader = new OptimizerItemContent(26);
    public static final OptimizerItemContent noPermissionChangesText = new OptimizerItemContent(27);
    public static final OptimizerItemContent mostDangerousAppsHeader = new OptimizerItemContent(28);
    /**
     * Index 29 matches no case label, so this instance runs the default branch, which emits a
     * spacer of height 16.
     */
    public static final OptimizerItemContent spacerDefault = new OptimizerItemContent(29);

    /**
     * No range check is made: an index such as -1 or 30 is accepted and, like 29, is routed to the
     * default branch at run time.
     */
    public OptimizerItemContent(int index) {
        this.index = index;
    }

    /**
     * The first argument is the receiver scope, the second the composer and the third the changed
     * flags as a boxed Number. The expected receiver type depends on the branch: button branches
     * cast to RowScope, branch 14 to ColumnScope and the rest to LazyItemScope. A wrong
     * type throws ClassCastException, and a null receiver or null flags throws before anything is
     * emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The empty modifier chain that every size, padding and width call in the branches starts
        // from, so each element's modifier holds only the one change applied to it.
        Modifier modifierCompanion = Modifier.Companion;
        // Returned from every path, the early skip included, as Function3 requires an Object
        // result.
        Unit unit = Unit.INSTANCE;

        // Only the index chooses the branch; the argument types must match the scope the chosen
        // branch casts to, or the cast fails before any composer call is made.
        switch (index) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                // The flags arrive boxed, so they are read through Number rather than cast to
                // Integer.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // The skip test needs bit 4 set and bit 0 clear. For changed = 16, 16 & 17 gives
                // 16 and the branch may skip; for changed = 17 the result is 17 and for changed =
                // 0 it is 0, so both go on to emit content.
                if ((changed & 17) == 16) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    // Even when the flags allow it, the branch skips only if the composer reports
                    // that it is skipping; skipToGroupEnd then leaves the earlier output of this
                    // group in place and nothing below runs.
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shows a fixed literal rather than a string resource, so this label is not looked
                // up through R.string as the labels in branches 1, 3 and 5 are.
                TextFunctions.Text("Grant Permission", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return unit;
            case 1:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((changed2 & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Inside the button's RowScope the three calls are placed in emission order, so
                // the icon comes first, then an 8-wide gap, then the label.
                IconFunctions.Icon(SpeedKt.getSpeed(Icons.Filled.INSTANCE), null, null, 0L, composer3, 48, 12);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), composer3, 0);
                // The label is resolved from the string resource id through the composer at
                // composition time instead of being a fixed literal.
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer3, R.string.optimizer_smart_boost), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                return unit;
            case 2:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed3 & 17) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer4;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Emits a single vertical gap of 8 as the whole content of this lazy item.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer4, 0);
                return unit;
            case 3:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$OutlinedButton");
                if ((changed4 & 17) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer5;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text style is read from OptimizerThemeLocal and cast to OptimizerColors; a
                // provided value of any other type fails this cast at composition time.
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer5, R.string.optimizer_stop), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer5).consume(OptimizerThemeLocal.local)).labelStyle, composer5, 0, 0, 65534);
                return unit;
            case 4:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((changed5 & 17) == 16) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer6;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 4, half the height used by the 8-high spacer items.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer6, 0);
                return unit;
            case 5:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$Button");
                if ((changed6 & 17) == 16) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the search icon once and caches it.
                ImageVector searchIcon = OptimizerScreens.cachedExtraIcon;
                // The static field is null until the first composition of this branch; after that
                // every instance and every recomposition reuses the stored vector instead of
                // rebuilding the path.
                if (searchIcon == null) {
                    // The builder is named "Filled.Search" and is filled with one solid colour
                    // from HalfStarConstants.black; defaultFillType is read but not passed on.
                    IconBuilder builder = new IconBuilder("Filled.Search", false);
                    int defaultFillType = PathDefaults.fillType;
                    SolidFill fill = new SolidFill(HalfStarConstants.black);
                    PathBuilder path = new PathBuilder();
                    // The first subpath traces the outer shape: an arc of radius 6.5 around (9.5,
                    // 9.5), since it passes through (9.5, 3), (3, 9.5) and (9.5, 16), joined to a
                    // handle that runs out to about (20.49, 19) and back before close.
                    path.moveTo(15.5F, 14.0F);
                    path.horizontalLineToRelative(-0.79F);
                    path.lineToRelative(-0.28F, -0.27F);
                    path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                    path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                    path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    path.lineToRelative(0.27F, 0.28F);
                    path.verticalLineToRelative(0.79F);
                    path.lineToRelative(5.0F, 4.99F);
                    path.lineTo(20.49F, 19.0F);
                    path.lineToRelative(-4.99F, -5.0F);
                    path.close();
                    // The second subpath is a circle of radius 4.5 around the same centre, through
                    // (9.5, 14), (5, 9.5), (9.5, 5) and (14, 9.5), which cuts the hollow inside
                    // the outer shape.
                    path.moveTo(9.5F, 14.0F);
                    path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                    path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                    path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                    path.close();
                    // The path nodes must be added before build, as the built vector holds only
                    // the paths given to the builder by then.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    searchIcon = builder.build();
                    // The vector is stored only after build returns, so the field is never set to
                    // a partly built icon.
                    OptimizerScreens.cachedExtraIcon = searchIcon;
                }
                // Same icon, 8-wide gap and label layout as branch 1, but with the cached search
                // vector in place of the speed icon.
                IconFunctions.Icon(searchIcon, null, null, 0L, composer7, 48, 12);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), composer7, 0);
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer7, R.string.optimizer_scan_for_duplicates), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                return unit;
            case 6:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((changed7 & 17) == 16) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer8;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // At 72 this is by far the tallest gap emitted here, giving the list a large empty
                // stretch before the item that follows.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 72), composer8, 0);
                return unit;
            case 7:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((changed8 & 17) == 16) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer9;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 4, the same height as the spacers of branches 4 and 19.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer9, 0);
                return unit;
            case 8:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if ((changed9 & 17) == 16) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer10;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text gets padding of 16 and the secondary colour from the TypographyLocal
                // tokens, while its style comes from the bodyStyle of OptimizerColors.
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer10, R.string.optimizer_no_bloatware), PaddingModifiers.padding(modifierCompanion, 16), ((TypographyTokens) ((ComposerImpl) composer10).consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer10).consume(OptimizerThemeLocal.local)).bodyStyle, composer10, 48, 0, 65528);
                return unit;
            case 9:
                LazyItemScope lazyItemScope6 = (LazyItemScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if ((changed10 & 17) == 16) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer11;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // A plain gap of 8; branches 11, 16 and 21 emit the same spacer.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer11, 0);
                return unit;
            case 10:
                RowScope rowScope5 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$OutlinedButton");
                if ((changed11 & 17) == 16) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer12;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // The settings icon is fixed at size 16 and followed by a gap of 4, smaller than
                // the 8-wide gap in the other icon buttons, so this outlined button's content is
                // more compact.
                IconFunctions.Icon(SettingsKt.getSettings(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 16), 0L, composer12, 432, 8);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 4), composer12, 0);
                // The label comes from a string resource, like the label in branch 1.
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer12, R.string.optimizer_open_settings), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                return unit;
            case 11:
                LazyItemScope lazyItemScope7 = (LazyItemScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope7, "$this$item");
                if ((changed12 & 17) == 16) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer13;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                // A plain gap of 8 as the whole item.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer13, 0);
                return unit;
            case 12:
                LazyItemScope lazyItemScope8 = (LazyItemScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope8, "$this$item");
                if ((changed13 & 17) == 16) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer14;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                // A bold literal heading in titleStyle, a 4-high gap, then a literal caption in
                // the secondary colour and captionStyle, all emitted in one lazy item.
                TextFunctions.Text("App Hibernation", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer14).consume(OptimizerThemeLocal.local)).titleStyle, composer14, 196614, 0, 65502);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer14, 0);
                // The caption text is a fixed literal; it is not loaded from resources, and
                // nothing in this branch calls the method it names.
                TextFunctions.Text("Hibernate background apps to free memory. Uses killBackgroundProcesses — apps restart on next use.", null, ((TypographyTokens) ((ComposerImpl) composer14).consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer14).consume(OptimizerThemeLocal.local)).captionStyle, composer14, 6, 0, 65530);
                return unit;
            case 13:
                RowScope rowScope6 = (RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$OutlinedButton");
                if ((changed14 & 17) == 16) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer15;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                // The same labelStyle from OptimizerColors as branch 3, but the label is a literal
                // instead of a string resource.
                TextFunctions.Text("Hibernate", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer15).consume(OptimizerThemeLocal.local)).labelStyle, composer15, 6, 0, 65534);
                return unit;
            case 14:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed15 & 17) == 16) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer16;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return unit;
                    }
                }
                // Shown inside a Card: a literal message with padding of 16, the secondary colour
                // and bodyStyle, the same styling branch 8 uses for its message.
                TextFunctions.Text("No background apps to hibernate", PaddingModifiers.padding(modifierCompanion, 16), ((TypographyTokens) ((ComposerImpl) composer16).consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer16).consume(OptimizerThemeLocal.local)).bodyStyle, composer16, 54, 0, 65528);
                return unit;
            case 15:
                LazyItemScope lazyItemScope9 = (LazyItemScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope9, "$this$item");
                if ((changed16 & 17) == 16) {
                    ComposerImpl composerImpl32 = (ComposerImpl) composer17;
                    if (composerImpl32.getSkipping()) {
                        composerImpl32.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds a full-width card, fraction 1.0, whose colours come from the surface
                // token of TypographyLocal through cardColors; IconTintValues.defaultTint is
                // passed as the fifth argument, and the card call reads nothing else from this
                // branch.
                AnimationUi.MaterialParts.INSTANCE.card(AnimationUi.Layouts.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), null, AnimationUi.ResultContract.INSTANCE.cardColors(((TypographyTokens) ((ComposerImpl) composer17).consume(TypographyLocal.local)).surface, composer17, 0), null, IconTintValues.defaultTint, composer17, 196614, 26);
                return unit;
            case 16:
                LazyItemScope lazyItemScope10 = (LazyItemScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope10, "$this$item");
                if ((changed17 & 17) == 16) {
                    ComposerImpl composerImpl34 = (ComposerImpl) composer18;
                    if (composerImpl34.getSkipping()) {
                        composerImpl34.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 8 as the whole item.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer18, 0);
                return unit;
            case 17:
                RowScope rowScope7 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$Button");
                if ((changed18 & 17) == 16) {
                    ComposerImpl composerImpl36 = (ComposerImpl) composer19;
                    if (composerImpl36.getSkipping()) {
                        composerImpl36.skipToGroupEnd();
                        return unit;
                    }
                }
                // A fixed literal label with no icon, unlike the icon buttons of branches 1, 5, 20
                // and 25.
                TextFunctions.Text("Optimize", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                return unit;
            case 18:
                RowScope rowScope8 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$OutlinedButton");
                if ((changed19 & 17) == 16) {
                    ComposerImpl composerImpl38 = (ComposerImpl) composer20;
                    if (composerImpl38.getSkipping()) {
                        composerImpl38.skipToGroupEnd();
                        return unit;
                    }
                }
                // A fixed literal label in the default text style; no labelStyle is read here.
                TextFunctions.Text("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                return unit;
            case 19:
                LazyItemScope lazyItemScope11 = (LazyItemScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope11, "$this$item");
                if ((changed20 & 17) == 16) {
                    ComposerImpl composerImpl40 = (ComposerImpl) composer21;
                    if (composerImpl40.getSkipping()) {
                        composerImpl40.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 4 as the whole item.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer21, 0);
                return unit;
            case 20:
                RowScope rowScope9 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$Button");
                if ((changed21 & 17) == 16) {
                    ComposerImpl composerImpl42 = (ComposerImpl) composer22;
                    if (composerImpl42.getSkipping()) {
                        composerImpl42.skipToGroupEnd();
                        return unit;
                    }
                }
                // The rocket vector comes from OptimizerScreens.getCachedRocketIcon, so no path is
                // built here as branch 5 builds its search icon.
                IconFunctions.Icon(OptimizerScreens.getCachedRocketIcon(), null, null, 0L, composer22, 48, 12);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), composer22, 0);
                // This button label takes titleStyle from OptimizerColors, the style the bold
                // headings use, rather than the default style of the other buttons.
                TextFunctions.Text(AnimationUi.UiExtras.INSTANCE.stringResource(composer22, R.string.optimizer_one_tap_optimize), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer22).consume(OptimizerThemeLocal.local)).titleStyle, composer22, 0, 0, 65534);
                return unit;
            case 21:
                LazyItemScope lazyItemScope12 = (LazyItemScope) scopeArg;
                Composer composer23 = (Composer) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope12, "$this$item");
                if ((changed22 & 17) == 16) {
                    ComposerImpl composerImpl44 = (ComposerImpl) composer23;
                    if (composerImpl44.getSkipping()) {
                        composerImpl44.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 8 as the whole item.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer23, 0);
                return unit;
            case 22:
                LazyItemScope lazyItemScope13 = (LazyItemScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope13, "$this$item");
                if ((changed23 & 17) == 16) {
                    ComposerImpl composerImpl46 = (ComposerImpl) composer24;
                    if (composerImpl46.getSkipping()) {
                        composerImpl46.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same heading, 4-high gap and caption pattern as branch 12, with different
                // literal texts.
                TextFunctions.Text("Permission Heatmap", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer24).consume(OptimizerThemeLocal.local)).titleStyle, composer24, 196614, 0, 65502);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer24, 0);
                TextFunctions.Text("Tap a row to see permission details", null, ((TypographyTokens) ((ComposerImpl) composer24).consume(TypographyLocal.local)).secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer24).consume(OptimizerThemeLocal.local)).captionStyle, composer24, 6, 0, 65530);
                return unit;
            case 23:
                LazyItemScope lazyItemScope14 = (LazyItemScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope14, "$this$item");
                if ((changed24 & 17) == 16) {
                    ComposerImpl composerImpl48 = (ComposerImpl) composer25;
                    if (composerImpl48.getSkipping()) {
                        composerImpl48.skipToGroupEnd();
                        return unit;
                    }
                }
                // The row's children are spaced 12 apart and centred on the vertical axis; the
                // policy is set on the node below and decides how the three labels are laid out.
                MeasurePolicy legendRowPolicy = RowKt.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(12), Alignment.Companion.getCenterVertically(), composer25, 6);
                // The compound key hash is captured before the node starts, so the value checked
                // below matches this position in the composition.
                int keyHash = composer25.getCompoundKeyHash();
                ComposerImpl composerImpl50 = (ComposerImpl) composer25;
                CompositionLocalMap localMap = composerImpl50.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer25, modifierCompanion);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Starts a reusable layout node; every child emitted until the matching endNode
                // becomes a child of this row, so the start and end calls must stay paired.
                composerImpl50.startReusableNode();
                // While inserting, a new node is created with the factory; on recomposition the
                // existing node is reused, and the updates that follow write onto that node.
                if (composerImpl50.getInserting()) {
                    composerImpl50.createNode(nodeFactory);
                } else {
                    composerImpl50.useNode();
                }
                // The measure policy and the resolved composition locals are applied on every
                // pass, so a change to either reaches the reused node.
                composer25.apply(legendRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer25.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when it differs from the
                // remembered value: if keyHash equals the stored Integer, both the remember update
                // and the apply are skipped.
                if (composerImpl50.getInserting() || !Intrinsics.areEqual(composerImpl50.rememberedValue(), keyHash)) {
                    composerImpl50.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl50.apply(Integer.valueOf(keyHash), nodeSetter);
                }
                // The modifier is applied after the key hash; here it is the empty modifier, so
                // the row has no size or padding of its own.
                composer25.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                // Three legend labels are emitted left to right in the order Granted, Requested,
                // Not used.
                StatusComposables.statusLabel("Granted", StatusColors.granted, composer25, 54);
                StatusComposables.statusLabel("Requested", StatusColors.requested, composer25, 54);
                // Not used takes its colour from the disabledColor token of TypographyLocal
                // instead of a fixed StatusColors value.
                StatusComposables.statusLabel("Not used", ((TypographyTokens) composerImpl50.consume(TypographyLocal.local)).disabledColor, composer25, 6);
                // Closes the row node opened by startReusableNode; without it the nodes emitted
                // after this item would be nested under the row.
                composerImpl50.endNode();
                return unit;
            case 24:
                LazyItemScope lazyItemScope15 = (LazyItemScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                int changed25 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope15, "$this$item");
                if ((changed25 & 17) == 16) {
                    ComposerImpl composerImpl52 = (ComposerImpl) composer26;
                    if (composerImpl52.getSkipping()) {
                        composerImpl52.skipToGroupEnd();
                        return unit;
                    }
                }
                // The row fills the width and scrolls horizontally with a remembered scroll state
                // that starts at position 0 and keeps its offset across recompositions.
                Modifier scrollModifier = ScrollKt.horizontalScroll(AnimationUi.Layouts.INSTANCE.fillMaxWidth(modifierCompanion, 1.0f), ScrollKt.rememberScrollState(0, composer26, 0, 1), true, null, false);
                // Children are packed from the start edge and centred vertically, with no spacing
                // added between them.
                MeasurePolicy appRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer26, 0);
                int keyHash2 = composer26.getCompoundKeyHash();
                ComposerImpl composerImpl54 = (ComposerImpl) composer26;
                CompositionLocalMap localMap2 = composerImpl54.getCurrentCompositionLocalMap();
                // The scroll modifier is materialized here and only applied to the node after the
                // policy, locals and key hash are set.
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer26, scrollModifier);
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                // Opens the outer row node; the leading box and every cell below become its
                // children until the final endNode.
                composerImpl54.startReusableNode();
                if (composerImpl54.getInserting()) {
                    composerImpl54.createNode(nodeFactory2);
                } else {
                    composerImpl54.useNode();
                }
                composer26.apply(appRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer26.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl54.getInserting() || !Intrinsics.areEqual(composerImpl54.rememberedValue(), keyHash2)) {
                    composerImpl54.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl54.apply(Integer.valueOf(keyHash2), nodeSetter2);
                }
                composer26.apply(materialized2, ComposeUiNode.Companion.getSetModifier());
                // A fixed leading box of width 120 comes before the cells, so with n entries the
                // row content is 120 + 40 × n wide: 5 entries give 320, and the row scrolls once
                // that is wider than the space it gets.
                OptimizerUi.Boxes.INSTANCE.box(SizeModifiers.width(modifierCompanion, 120), composer26, 6);
                // The replace group wraps the loop so that a list that grows or shrinks between
                // compositions changes only the children inside this group.
                composerImpl54.startReplaceGroup(-2047559246);
                // One fixed-width node is emitted per entry, in list order. An empty list leaves
                // only the leading box. The list is read during composition, and every entry must
                // be an Pair whose appName holds a String, or the casts below throw
                // ClassCastException.
                Iterator it = StatusComposables.heatmapColumns.iterator();
                while (it.hasNext()) {
                    String appName = (String) ((Pair) it.next()).getFirst();
                    // Every cell gets the same width of 40, whatever the length of the name it
                    // holds.
                    Modifier cellModifier = SizeModifiers.width(modifierCompanion, 40);
                    // Each cell is a box that centres its content; false keeps the box from
                    // passing its minimum constraints on to the text.
                    MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash4 = composer26.getCompoundKeyHash();
                    CompositionLocalMap localMap4 = composerImpl54.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer26, cellModifier);
                    Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                    // Each cell repeats the node protocol of the row: start, create or reuse,
                    // apply policy, locals, key hash and modifier, then end.
                    composerImpl54.startReusableNode();
                    if (composerImpl54.getInserting()) {
                        composerImpl54.createNode(nodeFactory4);
                    } else {
                        composerImpl54.useNode();
                    }
                    composer26.apply(cellPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer26.apply(localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl54.getInserting() || !Intrinsics.areEqual(composerImpl54.rememberedValue(), keyHash4)) {
                        composerImpl54.updateRememberedValue(Integer.valueOf(keyHash4)); composerImpl54.apply(Integer.valueOf(keyHash4), nodeSetter4);
                    }
                    composer26.apply(materialized4, ComposeUiNode.Companion.getSetModifier());
                    // The name is drawn at 9 sp in bold with labelStyle, so long names must fit
                    // the 40-wide cell.
                    TextFunctions.Text(appName, null, 0L, TextUnitKt.getSp(9), FontWeight.Companion.getBold(), 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, ((OptimizerColors) composerImpl54.consume(OptimizerThemeLocal.local)).labelStyle, composer26, 199680, 0, 64982);
                    // Ends this cell's node before the next entry, so each name sits in its own
                    // box rather than inside the previous one.
                    composerImpl54.endNode();
                }
                // The group must close before the row node ends, reversing the order they were
                // opened in.
                composerImpl54.endReplaceGroup();
                composerImpl54.endNode();
                return unit;
            case 25:
                RowScope rowScope10 = (RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                int changed27 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$Button");
                if ((changed27 & 17) == 16) {
                    ComposerImpl composerImpl60 = (ComposerImpl) composer28;
                    if (composerImpl60.getSkipping()) {
                        composerImpl60.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the library's filled Search icon at size 18, not the vector that branch 5
                // builds and caches.
                IconFunctions.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifierCompanion, 18), 0L, composer28, 432, 8);
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, 8), composer28, 0);
                // A literal label after an 8-wide gap, in the default text style.
                TextFunctions.Text("Scan Permissions", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                return unit;
            case 26:
                LazyItemScope lazyItemScope16 = (LazyItemScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                int changed28 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope16, "$this$item");
                if ((changed28 & 17) == 16) {
                    ComposerImpl composerImpl62 = (ComposerImpl) composer29;
                    if (composerImpl62.getSkipping()) {
                        composerImpl62.skipToGroupEnd();
                        return unit;
                    }
                }
                // The 8-high gap comes before the heading inside the same item, so the space sits
                // above the title.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer29, 0);
                // A bold literal heading in titleStyle with no caption below it, unlike branches
                // 12 and 22.
                TextFunctions.Text("Permission Timeline", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer29).consume(OptimizerThemeLocal.local)).titleStyle, composer29, 196614, 0, 65502);
                return unit;
            case 27:
                LazyItemScope lazyItemScope17 = (LazyItemScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                int changed29 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope17, "$this$item");
                if ((changed29 & 17) == 16) {
                    ComposerImpl composerImpl64 = (ComposerImpl) composer30;
                    if (composerImpl64.getSkipping()) {
                        composerImpl64.skipToGroupEnd();
                        return unit;
                    }
                }
                // Delegates to StatusComposables.EmptyState with the filled History icon and a
                // literal message; the trailing 48 is passed to it unchanged.
                StatusComposables.EmptyState(HistoryKt.getHistory(Icons.Filled.INSTANCE), "No permission changes detected yet. Tap Scan to check.", composer30, 48);
                return unit;
            case 28:
                LazyItemScope lazyItemScope18 = (LazyItemScope) scopeArg;
                Composer composer31 = (Composer) composerArg;
                int changed30 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope18, "$this$item");
                if ((changed30 & 17) == 16) {
                    ComposerImpl composerImpl66 = (ComposerImpl) composer31;
                    if (composerImpl66.getSkipping()) {
                        composerImpl66.skipToGroupEnd();
                        return unit;
                    }
                }
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer31, 0);
                // Same gap-then-bold-heading layout as branch 26, with a different literal title.
                TextFunctions.Text("Most Dangerous Apps", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, ((OptimizerColors) ((ComposerImpl) composer31).consume(OptimizerThemeLocal.local)).titleStyle, composer31, 196614, 0, 65502);
                return unit;
            // Reached by index 29 and by any index outside 0 to 28, since the constructor does not
            // check its argument.
            default:
                LazyItemScope lazyItemScope19 = (LazyItemScope) scopeArg;
                Composer composer32 = (Composer) composerArg;
                int changed31 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope19, "$this$item");
                if ((changed31 & 17) == 16) {
                    ComposerImpl composerImpl68 = (ComposerImpl) composer32;
                    if (composerImpl68.getSkipping()) {
                        composerImpl68.skipToGroupEnd();
                        return unit;
                    }
                }
                // A gap of 16, the second tallest emitted here after the 72 of branch 6.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 16), composer32, 0);
                return unit;
        }
    }
}
