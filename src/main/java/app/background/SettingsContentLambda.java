/*
 * Renders parts of a settings screen in Jetpack Compose from one Function3 class, picking the body
 * by switchIndex. Cases 1, 4, 6 and the default are lazy-list items, each drawing a full-width
 * card. That card's content is a new instance of this class with index 0, 3, 5 or 7, given the
 * same view model and state. Case 0 is a theme picker, cases 3 and 5 are toggle rows, case 7 is a
 * signature-database card with an update button, and case 2 fills a dropdown with mode options.
 * Every body must pair node and group starts with their ends, in the same order on every run.
 */
package app.background;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InstallMobileKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.selvitec.guard.R;
import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import java.util.ArrayList;

/**
 * Acts as a composable lambda taking a scope, a Composer and change flags and returning Unit. The
 * three fields are fixed at construction and read again on every call.
 */
public final class SettingsContentLambda implements Function3 {
    /**
     * Chooses the body that invoke runs. Values 0 through 7 select their own case, and any other
     * value, negative or above 7, runs the default list item that wraps case 7.
     */
    public final int switchIndex;
    /**
     * Passed unchanged into each click or toggle callback and into each nested instance. The
     * remembered callbacks are rebuilt when this instance changes.
     */
    public final SettingsViewModel viewModel;
    /**
     * Passed on to nested instances, so a list-item wrapper and the card body it creates share one
     * state. Its value is read as a ThemeMode in case 0 and as a Boolean in cases 3, 5 and 7.
     */
    public final MutableState state;

    /**
     * Argument order differs from field order: the view model comes first and the index last. For
     * example, new SettingsContentLambda(vm, s, 0) builds the theme card body.
     */
    public SettingsContentLambda(SettingsViewModel settingsViewModel, MutableState stateRef, int i) {
        this.switchIndex = i;
        this.viewModel = settingsViewModel;
        this.state = stateRef;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // This is the marker that rememberedValue returns for a slot that was never written.
        // Comparing against it detects a first composition where no callback has been cached yet.
        Object emptySlot = Composer.Companion.getEmpty();
        // Every padding, size and width chain in the cases below starts from this bare modifier.
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        SettingsViewModel viewModel = this.viewModel;
        // Each case casts the arguments to the scope type its caller supplies. Pairing an index
        // with the wrong scope fails with ClassCastException at the cast.
        switch (this.switchIndex) {
            case 0:
                {
                    // MutableState extends State, so the shared state is read here with no cast.
                    // Its value is treated as the currently selected theme.
                    State themeState = state;
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Rejects a null receiver with an exception that names the parameter.
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // The body may be skipped only when bit 4 is set and bit 0 is clear. Flags 16
                    // give 16 & 0x11 == 16, so skipping is tried; flags 17 or 0 give 17 or 0, so
                    // the body runs. Even then, the composer must report that it is skipping.
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            // skipToGroupEnd moves past this group's recorded content so later
                            // siblings still find their own slots.
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Pads the card's column by 16 before the modifier is materialized for the
                    // node.
                    Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16);
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // Captured before the node opens, so the hash identifies this call site. It is
                    // pushed to the node only when inserting or when the stored copy differs.
                    int keyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The composition locals at this point are handed to the node so its children
                    // resolve the same theme values.
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // node receives them.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column node. This case opens three nodes (column, header row
                    // and choices row), and each is closed by its own endNode.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the factory; on recomposition
                    // the existing node at this position is reused instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters are fetched once and reused for all three nodes in this case.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // apply queues each setter with its value against the current node. For every
                    // node here, the measure policy, locals, key hash and modifier are set in that
                    // order.
                    composer.apply(columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The remembered slot keeps the last hash written, so the setter runs only on
                    // insert or when the hash changed. The update and the apply stay together so
                    // the slot and the node agree.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(columnModifier, setModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The header row lays out its icon and title from the start edge and centers
                    // them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // The header row starts from the bare modifier, so it adds no padding or size
                    // of its own.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The nested row reuses the column's setters; only the values differ.
                    composer.apply(rowPolicy, setMeasurePolicy);
                    composer.apply(rowLocalMap, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash)); composerImpl.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                    }
                    composer.apply(rowModifier, setModifier);
                    // Build the icon once and cache it for later compositions.
                    ImageVector darkModeIcon = FilledIcons.darkMode;
                    if (darkModeIcon == null) {
                        IconBuilder builder = new IconBuilder("Filled.DarkMode", false);
                        int fillType = PathDefaults.fillType;
                        SolidFill fill = new SolidFill(HalfStarConstants.black);
                        // The outline starts at (12,3) and sweeps three quarters of a radius-9
                        // circle around (12,12), through (3,12), (12,21) and (21,12). It then
                        // curves inward through about (16.5,12.9) and (11.1,7.5) before closing
                        // back at (12,3), which leaves a crescent.
                        PathBuilder path = AnimationUi.SharedHelpers.INSTANCE.newPathAt(12.0F, 3.0F);
                        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
                        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
                        path.curveToRelative(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F);
                        path.curveToRelative(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F);
                        path.curveToRelative(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F);
                        path.curveToRelative(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F);
                        path.curveTo(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F);
                        path.lineTo(12.0F, 3.0F);
                        path.close();
                        // addPath attaches the finished path with the solid fill, and build
                        // produces the vector that is then stored in the shared field.
                        IconBuilder.addPath(builder, path.getNodes(), fill);
                        darkModeIcon = builder.build();
                        FilledIcons.darkMode = darkModeIcon;
                    }
                    // The icon tint is the primary color, read through LocalColorScheme, so a
                    // change of color scheme recomposes this icon with the new color.
                    long primaryColor = AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(ComposeInternals.LocalColorScheme));
                    // The icon is drawn at size 24 with a null description argument.
                    IconFunctions.icon(darkModeIcon, null, SizeModifiers.size(emptyModifier, 24), primaryColor, composer, 432, 0);
                    // One 12-unit value serves both as the gap after the icon and as the gap under
                    // the header row.
                    float spacing = 12;
                    SpacerKt.Spacer(SizeModifiers.width(emptyModifier, spacing), composer, 0);
                    // The title comes from a string resource, so it follows the device locale.
                    String title = StringResources_androidKt.stringResource(R.string.settings_theme, composer, 0);
                    TextStyle titleStyle = ((Typography) composerImpl.consume(ComposeInternals.LocalTypography)).getTitleMedium();
                    // The title uses the titleMedium style, with SemiBold passed as an explicit
                    // font weight.
                    TextFunctions.Text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    // Closes only the header row; the column stays open for the choices below it.
                    composerImpl.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, spacing), composer, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // The choice cards sit in a full-width row, spaced 8 apart and aligned to the
                    // top; their weights split the remaining width.
                    MeasurePolicy choicesPolicy = RowKt.rowMeasurePolicy(AnimationUi.Arrangements.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int choicesKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap choicesLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier choicesModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(choicesPolicy, setMeasurePolicy);
                    composer.apply(choicesLocalMap, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), choicesKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(choicesKeyHash)); composerImpl.apply(Integer.valueOf(choicesKeyHash), setKeyHash);
                    }
                    composer.apply(choicesModifier, setModifier);
                    // This group wraps the whole loop so Compose can track a varying number of
                    // iterations. The group must end after the loop and before the two nodes
                    // close.
                    composerImpl.startReplaceGroup(-1555533411);
                    // Draws one card per ThemeMode, in the enum's declaration order.
                    for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.ENTRIES) {
                        // Maps ordinal to label: 0 is dark, 1 light, 2 amoled and 3 system.
                        // Reordering or extending ThemeMode changes which label each card shows,
                        // and any ordinal past 3 throws.
                        int ordinal = mode.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // The empty group keeps group starts and ends paired
                                        // before NoWhenBranchMatchedException leaves the loop.
                                        composerImpl.startReplaceGroup(-474992610);
                                        composerImpl.endReplaceGroup();
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    composerImpl.startReplaceGroup(-474981573);
                                    label = StringResources_androidKt.stringResource(R.string.settings_theme_system, composer, 0);
                                    composerImpl.endReplaceGroup();
                                } else {
                                    composerImpl.startReplaceGroup(-474984741);
                                    label = StringResources_androidKt.stringResource(R.string.settings_theme_amoled, composer, 0);
                                    composerImpl.endReplaceGroup();
                                }
                            } else {
                                composerImpl.startReplaceGroup(-474987878);
                                label = StringResources_androidKt.stringResource(R.string.settings_theme_light, composer, 0);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            // Each label branch has its own group key, so a change of branch
                            // replaces the slot content instead of reading another branch's data.
                            composerImpl.startReplaceGroup(-474990951);
                            label = StringResources_androidKt.stringResource(R.string.settings_theme_dark, composer, 0);
                            composerImpl.endReplaceGroup();
                        }
                        boolean selected;
                        // Enum values compare by identity, so at most one card matches the stored
                        // mode, and a null value leaves every card unselected.
                        if ((ThemeMode) themeState.getValue() == mode) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        composerImpl.startReplaceGroup(-474974739);
                        // Uses | rather than || so both checks run. Each check records its
                        // argument in the slot table, and skipping the second one would shift
                        // every later slot read.
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(mode);
                        Object onClickValue = composerImpl.rememberedValue();
                        // The click callback is rebuilt only on first composition or when the view
                        // model or mode changed; other recompositions reuse the stored instance.
                        if (changed || onClickValue == emptySlot) {
                            onClickValue = new ActionTask(viewModel, 28, mode);
                            composerImpl.updateRememberedValue(onClickValue);
                        }
                        // The cast holds because only an ActionTask is ever stored in this slot.
                        Function0 onClick = (Function0) onClickValue;
                        composerImpl.endReplaceGroup();
                        if (!(1.0F > 0.0)) {
                            String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // Weight 1 with fill on every card splits the row's width evenly after the
                        // 8-unit gaps. For example, four modes would each get a quarter of it.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : 1.0F, true);
                        long containerColor;
                        // The selected card uses the primary color at 0.2 alpha. Each branch keeps
                        // its own group so their slots stay apart.
                        if (selected) {
                            composerImpl.startReplaceGroup(-474964993);
                            containerColor = HalfStarConstants.copyWithAlpha(0.2F, AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(ComposeInternals.LocalColorScheme)));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-474962252);
                            // Unselected cards use the tab container color from the same color
                            // scheme.
                            containerColor = OptimizerUi.INSTANCE.getTabContainer((ColorScheme) composerImpl.consume(ComposeInternals.LocalColorScheme));
                            composerImpl.endReplaceGroup();
                        }
                        // The card body is a SelectableLabel built from the selected flag and the
                        // label. It is remembered under a fixed key, so the lambda instance
                        // persists across recompositions.
                        AnimationUi.MaterialParts.INSTANCE.clickableCard(onClick, element, false, null, AnimationUi.ResultContract.INSTANCE.cardColors(containerColor, composer, 0), null, ComposableLambdaKt.rememberComposableLambda(2140562430, true, new SelectableLabel(selected, label, 3), composer, 54),
                                composer, 100663296);
                    }
                    // Closes the loop group, then the choices row, then the outer column, in the
                    // reverse of the order they were opened.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    return unit;
                }
            case 1:
                {
                    // This list item wraps case 0 in a full-width card in the card container
                    // color, using the same view model and state.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    ProvidableCompositionLocal colorSchemeLocal = ComposeInternals.LocalColorScheme;
                    // A new case-0 instance is passed on each run, but rememberComposableLambda
                    // keeps one lambda under its key and updates its body. The card therefore gets
                    // a stable content lambda.
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(295890585, true, new SettingsContentLambda(viewModel, state, 0), composer, 54),
                            composer, 196614, 26);
                    return unit;
                }
            case 2:
                {
                    // The dropdown body adds one menu item per ModeOption except MANUAL.
                    ColumnScope menuScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(menuScope, "$this$ExposedDropdownMenu");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Filters ENTRIES into a new list in declaration order, leaving MANUAL out, so
                    // the menu never offers it. If no other option exists, the menu is empty.
                    EnumEntries entries = ModeOption.ENTRIES;
                    ArrayList list = new ArrayList<>();
                    for (Object entry : entries) {
                        if ((ModeOption) entry != ModeOption.MANUAL) {
                            list.add(entry);
                        }
                    }
                    for (ModeOption option : (ArrayList<ModeOption>) list) {
                        // Each item's label is an OptionLabel for that option, remembered under a
                        // fixed key.
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(736551490, true, new OptionLabel(6, option), composer, 54);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1897660636);
                        // Same | pattern as the theme picker: both checks must run so each records
                        // its slot.
                        boolean changed = composerImpl.changedInstance(viewModel) | composerImpl.changed(option);
                        Object onClickValue = composerImpl.rememberedValue();
                        if (changed || onClickValue == emptySlot) {
                            // Besides the view model and the chosen option, the click callback
                            // also receives the shared state.
                            onClickValue = new OptionSelectAction(viewModel, option, state, 4);
                            composerImpl.updateRememberedValue(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        composerImpl.endReplaceGroup();
                        // Adds the menu item with its label and click callback; all other
                        // parameters are left at their defaults.
                        AndroidMenu_androidKt.DropdownMenuItem((Function2) label, onClick, null, null, null, false, null, null, null, composerImpl, 6, 508);
                    }
                    return unit;
                }
            case 3:
                {
                    // The install-scan card is a padded column holding one toggle row bound to the
                    // shared Boolean state.
                    State installScanState = state;
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Uses the same column setup as the theme card, but with only one node, since
                    // the toggle row draws its own layout.
                    Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // Uses the library's InstallMobile icon rather than a vector built and cached
                    // locally.
                    ImageVector icon = InstallMobileKt.getInstallMobile(Icons.Filled.INSTANCE);
                    // Title and description both come from string resources.
                    String title = StringResources_androidKt.stringResource(R.string.settings_install_scan, composer, 0);
                    String description = StringResources_androidKt.stringResource(R.string.settings_install_scan_desc, composer, 0);
                    // The state must hold a non-null Boolean, because unboxing null throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) installScanState.getValue();
                    composerImpl.startReplaceGroup(1626860246);
                    // The toggle callback depends only on the view model, so it is rebuilt only
                    // when that instance changes or on first composition.
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object onToggleValue = composerImpl.rememberedValue();
                    if (changed || onToggleValue == emptySlot) {
                        onToggleValue = new ViewModelToggle(viewModel, 1);
                        composerImpl.updateRememberedValue(onToggleValue);
                    }
                    Function1 onToggle = (Function1) onToggleValue;
                    composerImpl.endReplaceGroup();
                    // The row receives the current value and the callback, and it draws the whole
                    // toggle.
                    SettingsComponents.toggleRow(icon, title, description, booleanValue, onToggle, composer, 0);
                    // Closes the only node this case opened.
                    composerImpl.endNode();
                    return unit;
                }
            case 4:
                {
                    // Wraps case 3 in a full-width card, the same way case 1 wraps case 0.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    ProvidableCompositionLocal colorSchemeLocal = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-380160842, true, new SettingsContentLambda(viewModel, state, 3), composer, 54),
                            composer, 196614, 26);
                    return unit;
                }
            case 5:
                {
                    // The notifications card is built like case 3, but with the notifications icon
                    // and strings and ViewModelToggle index 2 instead of 1.
                    State notificationsState = state;
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
                    ImageVector icon = NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
                    String title = StringResources_androidKt.stringResource(R.string.settings_notifications, composer, 0);
                    String description = StringResources_androidKt.stringResource(R.string.settings_notifications_desc, composer, 0);
                    // As in case 3, a null state value throws when it is unboxed.
                    boolean booleanValue = (Boolean) notificationsState.getValue();
                    composerImpl.startReplaceGroup(1626884727);
                    // As before, only the view model identity decides whether the toggle callback
                    // is rebuilt.
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object onToggleValue = composerImpl.rememberedValue();
                    if (changed || onToggleValue == emptySlot) {
                        onToggleValue = new ViewModelToggle(viewModel, 2);
                        composerImpl.updateRememberedValue(onToggleValue);
                    }
                    Function1 onToggle = (Function1) onToggleValue;
                    composerImpl.endReplaceGroup();
                    SettingsComponents.toggleRow(icon, title, description, booleanValue, onToggle, composer, 0);
                    // Closes the column, the only node opened in this case.
                    composerImpl.endNode();
                    return unit;
                }
            case 6:
                {
                    // Wraps case 5 in a full-width card with the card container color.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    ProvidableCompositionLocal colorSchemeLocal = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-2037167083, true, new SettingsContentLambda(viewModel, state, 5), composer, 54),
                            composer, 196614, 26);
                    return unit;
                }
            case 7:
                {
                    // The signature-database card has a header row with an icon and two lines of
                    // text, followed by a full-width update button.
                    ColumnScope cardScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier paddedModifier = PaddingModifiers.padding(emptyModifier, 16);
                    // Kept in locals because the inner text column reuses the same top arrangement
                    // and start alignment.
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer column. In this case three nodes are open at once (column,
                    // header row, text column), and they close innermost first.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(columnModifier, setModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    // Opens the header row inside the column, with the same setter sequence as the
                    // outer node.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(rowPolicy, setMeasurePolicy);
                    composer.apply(rowLocalMap, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash)); composerImpl.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                    }
                    composer.apply(rowModifier, setModifier);
                    // Build the icon once and cache it for later compositions.
                    ImageVector updateIcon = FilledIcons.update;
                    if (updateIcon == null) {
                        IconBuilder builder = new IconBuilder("Filled.Update", false);
                        int fillType = PathDefaults.fillType;
                        SolidFill fill = new SolidFill(HalfStarConstants.black);
                        PathBuilder path = new PathBuilder();
                        // There are two closed subpaths. The first starts at (21,10.12), steps
                        // left to (14.22,10.12), angles up to (16.96,7.3) and curves around, then
                        // returns up to (21,3) and down to close. The second starts at (12.5,8),
                        // runs down to (12.5,12.25), across to (16,14.33) and (15.28,15.54), then
                        // back through (11,13) and (11,8) to its start.
                        path.moveTo(21.0F, 10.12F);
                        path.horizontalLineToRelative(-6.78F);
                        path.lineToRelative(2.74F, -2.82F);
                        path.curveToRelative(-2.73F, -2.7F, -7.15F, -2.8F, -9.88F, -0.1F);
                        path.curveToRelative(-2.73F, 2.71F, -2.73F, 7.08F, 0.0F, 9.79F);
                        path.reflectiveCurveToRelative(7.15F, 2.71F, 9.88F, 0.0F);
                        path.curveTo(18.32F, 15.65F, 19.0F, 14.08F, 19.0F, 12.1F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, 1.98F, -0.88F, 4.55F, -2.64F, 6.29F);
                        path.curveToRelative(-3.51F, 3.48F, -9.21F, 3.48F, -12.72F, 0.0F);
                        path.curveToRelative(-3.5F, -3.47F, -3.53F, -9.11F, -0.02F, -12.58F);
                        path.reflectiveCurveToRelative(9.14F, -3.47F, 12.65F, 0.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.verticalLineTo(10.12F);
                        path.close();
                        path.moveTo(12.5F, 8.0F);
                        path.verticalLineToRelative(4.25F);
                        path.lineToRelative(3.5F, 2.08F);
                        path.lineToRelative(-0.72F, 1.21F);
                        path.lineTo(11.0F, 13.0F);
                        path.verticalLineTo(8.0F);
                        path.horizontalLineTo(12.5F);
                        path.close();
                        IconBuilder.addPath(builder, path.getNodes(), fill);
                        updateIcon = builder.build();
                        FilledIcons.update = updateIcon;
                    }
                    ProvidableCompositionLocal colorSchemeLocal = ComposeInternals.LocalColorScheme;
                    // As in case 0, the icon tint is the primary color from the current scheme.
                    long primaryColor = AnimationUi.ColorUtils.INSTANCE.primary((ColorScheme) composerImpl.consume(colorSchemeLocal));
                    IconFunctions.icon(updateIcon, null, SizeModifiers.size(emptyModifier, 24), primaryColor, composer, 432, 0);
                    // Here 12 units serve both as the gap after the icon and as the gap above the
                    // button.
                    float spacing = 12;
                    SpacerKt.Spacer(SizeModifiers.width(emptyModifier, spacing), composer, 0);
                    if (!(1.0F > 0.0)) {
                        String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Weight 1 with fill gives the text column all the width left in the row after
                    // the 24-unit icon and the 12-unit gap.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                            : 1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int textKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    // The weight goes into the inner column's modifier, so the column stretches
                    // and its texts wrap within it.
                    Modifier textModifier = ComposedModifierKt.materializeModifier(composer, element);
                    // Opens the third nested node, the text column, which is closed before the
                    // header row.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(textColumnPolicy, setMeasurePolicy);
                    composer.apply(textLocalMap, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textKeyHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(textKeyHash)); composerImpl.apply(Integer.valueOf(textKeyHash), setKeyHash);
                    }
                    composer.apply(textModifier, setModifier);
                    ProvidableCompositionLocal typographyLocal = ComposeInternals.LocalTypography;
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
                    // The title and description are literal strings, not resources, so they do not
                    // change with locale.
                    TextFunctions.Text("Signature Database", null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614,
                            0, 65502);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                    // The description is drawn in bodySmall with the onSurfaceVariant color, read
                    // from the same color-scheme local.
                    TextFunctions.Text("Check for updated malware & tracker signatures", null, AnimationUi.ColorUtils.INSTANCE.onSurfaceVariant((ColorScheme) composerImpl.consume(colorSchemeLocal)), 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                    // Closes the text column, then the header row; the outer column stays open for
                    // the spacer and the button.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, spacing), composer, 0);
                    composerImpl.startReplaceGroup(1627015575);
                    // The update callback depends only on the view model, and it is stored the
                    // first time or when that instance changes.
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object onClickValue = composerImpl.rememberedValue();
                    if (changed || onClickValue == emptySlot) {
                        onClickValue = new IndexedAction(26, viewModel);
                        composerImpl.updateRememberedValue(onClickValue);
                    }
                    Function0 onClick = (Function0) onClickValue;
                    composerImpl.endReplaceGroup();
                    // The button stays disabled while the state reports true.
                    AnimationUi.MaterialParts.INSTANCE.button(onClick, SizeKt.fillMaxWidth(emptyModifier, 1.0F), !(Boolean) state.getValue(), null, null,
                            null, null, null, ComposableLambdaKt.rememberComposableLambda(931146797, true, new ContentLambda2(state, 24), composer, 54), composer, 805306416, 504);
                    // Closes the outer column opened at the start of this case.
                    composerImpl.endNode();
                    return unit;
                }
            default:
                {
                    // Any switchIndex not matched above lands here, which draws a full-width card
                    // wrapping case 7.
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    ProvidableCompositionLocal colorSchemeLocal = ComposeInternals.LocalColorScheme;
                    AnimationUi.MaterialParts.INSTANCE.card(fillWidth, null, AnimationUi.ResultContract.INSTANCE.cardColors(OptimizerUi.INSTANCE.getCardContainer((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeLocal)), composer, 0), null, ComposableLambdaKt.rememberComposableLambda(-1056212269, true, new SettingsContentLambda(viewModel, state, 7), composer, 54),
                            composer, 196614, 26);
                    return unit;
                }
        }
    }
}
