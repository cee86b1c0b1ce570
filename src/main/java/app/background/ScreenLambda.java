/*
 * Renders several unrelated Compose screens through one Function3 by driving ComposerImpl directly
 * instead of calling layout composables. Each body checks the changed mask to decide whether it
 * may skip. It then opens layout nodes with startReusableNode, either creates or reuses each node,
 * and applies its measure policy, composition locals, key hash and modifier in that order before
 * emitting children. Every node it opens is closed with endNode in reverse order. The three Object
 * fields are the only state shared across passes. Click callbacks are cached in the composer's
 * slot table and keyed on the instances they capture.
 */
package app.background;

import androidx.compose.runtime.State;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.selvitec.guard.R;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;
import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;
import com.selvitec.guard.ui.viewmodel.SecurityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One composable lambda type shared by several screens. The kind field picks which body invoke
 * runs, and each body casts the three Object fields to its own types. A constructor's argument
 * order must therefore match the casts in the branch it selects.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Set once at construction. The first constructor fixes it at 1, and the other two accept any
     * int. The switch in invoke routes 0 through 5 to named bodies and sends anything else,
     * negatives included, to the web protection card.
     */
    public final int kind;
    /**
     * The branch decides what this is. For kinds 0 and 1 it is a Function0 click action, for kinds
     * 2, 3 and 4 a Context, for kind 5 a MutableState handed on to the button content, and for the
     * default kind a VpnController.
     */
    public final Object holder;
    /**
     * The main model for each branch: an AppEntry for kind 0, a StorageItem for kind 1, an
     * OptimizerViewModel for kinds 2 and 3, a PrivacyViewModel for kind 4, a SecurityViewModel for
     * kind 5, and a Context for the default kind.
     */
    public final Object data;
    /**
     * For kinds 0, 3, 4, 5 and the default this is a MutableState whose value is read during
     * composition. Kind 1 instead reads it as a Context and kind 2 as a MemoryItem, so it is not
     * always a state object despite its name.
     */
    public final Object stateHolder;

    /**
     * Always builds kind 1. holder is the card's click action, data the app size entry, and
     * stateHolder the Context used to format the size.
     */
    public ScreenLambda(Function0 holder, StorageItem data, Context stateHolder) {
        // With the kind fixed, this constructor can only feed the cache size card. That branch
        // reads holder as a Function0 and stateHolder as a Context, and those are exactly the
        // declared parameter types here.
        this.kind = 1;
        this.holder = holder;
        this.data = data;
        this.stateHolder = stateHolder;
    }

    /**
     * The second argument goes to holder and the third, a MutableState, to stateHolder.
     */
    public ScreenLambda(Object data, Object holder, MutableState stateHolder, int kind) {
        // This overload and the next one both take four arguments. When the third argument's
        // static type is MutableState, Java picks this more specific overload, so the declared
        // type at the call site decides which field each value ends up in.
        this.kind = kind;
        this.data = data;
        this.holder = holder;
        this.stateHolder = stateHolder;
    }

    /**
     * The second argument here lands in stateHolder and the third in holder, the reverse of the
     * constructor above. Passing them in the wrong order breaks the casts in the chosen branch.
     */
    public ScreenLambda(Object data, Object stateHolder, Object holder, int kind) {
        // This overload is chosen whenever the third argument's static type is not MutableState. A
        // MutableState typed as Object at the call site therefore lands in holder, not
        // stateHolder.
        this.kind = kind;
        this.data = data;
        this.stateHolder = stateHolder;
        this.holder = holder;
    }

    // Bottom sheet listing the apps behind the selected privacy category.
    private final Object renderAppList(Object scopeParam, Object composerParam, Object changedParam) {
        // data must be the PrivacyViewModel and holder the Context passed to each row's click
        // action. The category is read again on every composition, so changing it swaps the list.
        ColumnScope scope = (ColumnScope) scopeParam;
        Composer composer = (Composer) composerParam;
        // Going through Number means a boxed Integer or any other numeric wrapper is accepted, but
        // a non-number fails this cast before any composer call.
        int changed = ((Number) changedParam).intValue();
        // A null receiver scope makes this throw before the composer is touched, so no group or
        // node is left half open.
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        ComposerImpl composerObj;
        // The body is bypassed only when the changed mask, masked with 17, equals 16 and the
        // composer is also skipping. Any other mask recomposes, and a skip keeps the previous
        // output.
        if ((changed & 17) == 16 && (composerObj = (ComposerImpl) composer).getSkipping()) {
            // Skipping leaves the nodes emitted by the last pass in place and falls through to the
            // Unit return at the end of the method.
            composerObj.skipToGroupEnd();
        } else {
            // stateHolder must hold a String key or null; a value of any other type fails this
            // cast.
            String screen = (String) ((MutableState) this.stateHolder).getValue();
            String displayedTitle;
            List displayedItems;
            if (screen != null) {
                // The view model is cast only on this path. A null selection therefore never reads
                // data, and a wrong type in data shows up only once a key is selected.
                PrivacyViewModel viewModel = (PrivacyViewModel) this.data;
                ArrayList<Pair> rows;
                // Matches on the string's hash first and then confirms with equals, because two
                // different keys can share a hash. A hash match alone never selects a list.
                switch (screen.hashCode()) {
                    case -1684363407:
                        if (screen.equals("highrisk")) {
                            // The high-risk source yields HighRiskApp elements read through their
                            // public fields. The other three sources yield InstalledApp elements
                            // read through getters, so each case needs its own element cast.
                            Iterable highRiskApps = viewModel.getHighRiskApps();
                            // The list is presized to the source's element count when the source
                            // is a Collection, and to 10 otherwise. It still grows past that if
                            // needed.
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(highRiskApps, 10));
                            displayedItems = rows;
                            // Every element is cast to HighRiskApp while iterating. An element of
                            // any other type throws a ClassCastException in the middle of
                            // composition.
                            for (HighRiskApp app : (Iterable<HighRiskApp>) highRiskApps) {
                                String appName = app.appName;
                                // The name goes first and the package second. The row loop below
                                // reads getFirst as the name and getSecond as the package, so
                                // swapping them here would swap the two text lines and key the
                                // click action on the name.
                                rows.add(new Pair(appName, app.packageName));
                            }
                            displayedTitle = "High Risk Apps";
                        } else {
                            // This is the path for a key that shares the hash but not the text. It
                            // gets the same empty result as the default branch.
                            displayedItems = EmptyList.INSTANCE;
                            displayedTitle = "";
                        }
                        break;
                    case -1367751899:
                        if (screen.equals("camera")) {
                            // Camera and location use the same view model query with different
                            // permission strings, so adding a permission category means adding
                            // another hash case with its own string.
                            Iterable cameraApps = viewModel.getAppsWithPermission("android.permission.CAMERA");
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cameraApps, 10));
                            displayedItems = rows;
                            for (InstalledApp app : (Iterable<InstalledApp>) cameraApps) {
                                rows.add(new Pair(app.getName(), app.getPackageName()));
                            }
                            displayedTitle = "Apps with Camera Access";
                        } else {
                            displayedItems = EmptyList.INSTANCE;
                            displayedTitle = "";
                        }
                        break;
                    case -1099993060:
                        if (screen.equals("sideloaded")) {
                            // Sideloaded apps come from a dedicated view model query rather than a
                            // permission lookup, but they are mapped to pairs the same way as the
                            // permission lists.
                            Iterable sideloadedApps = viewModel.getSideloadedApps();
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sideloadedApps, 10));
                            displayedItems = rows;
                            for (InstalledApp app : (Iterable<InstalledApp>) sideloadedApps) {
                                rows.add(new Pair(app.getName(), app.getPackageName()));
                            }
                            displayedTitle = "Sideloaded Apps";
                        } else {
                            displayedItems = EmptyList.INSTANCE;
                            displayedTitle = "";
                        }
                        break;
                    case 1901043637:
                        if (screen.equals("location")) {
                            // The location category passes the fine location permission string to
                            // the same lookup that the camera case uses.
                            Iterable locationApps = viewModel.getAppsWithPermission("android.permission.ACCESS_FINE_LOCATION");
                            rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationApps, 10));
                            displayedItems = rows;
                            for (InstalledApp app : (Iterable<InstalledApp>) locationApps) {
                                rows.add(new Pair(app.getName(), app.getPackageName()));
                            }
                            displayedTitle = "Apps with Location Access";
                        } else {
                            displayedItems = EmptyList.INSTANCE;
                            displayedTitle = "";
                        }
                        break;
                    // Any key other than the four known ones falls back to an empty list and an
                    // empty title. That renders the "No apps found" line under a blank heading.
                    default:
                        displayedItems = EmptyList.INSTANCE;
                        displayedTitle = "";
                        break;
                }
            } else {
                // A null selection is treated the same as an unknown key: empty list and empty
                // title.
                displayedItems = EmptyList.INSTANCE;
                displayedTitle = "";
            }
            Modifier.Companion modifier = Modifier.Companion;
            // This 16 pads the sheet column on every side, and the bottom spacer reuses it so that
            // the last row is followed by the same gap.
            float outerPadding = 16;
            Modifier paddedModifier = PaddingModifiers.padding(modifier, outerPadding);
            Arrangement.Vertical alignment = Arrangement.INSTANCE.getTop();
            // Children are aligned to the start edge, which is what getStart returns. The same
            // alignment is passed again to the text column inside each row.
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(alignment, centerHorizontally, composer, 0);
            // The key hash is read before the node is opened and is written into the node further
            // down only when it differs from the value stored in the slot.
            int compositeKey = composer.getCompoundKeyHash();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The current locals are captured before the node starts, so the new node resolves the
            // same theme and typography values that this lambda sees.
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers in the padded chain against this
            // composer. The result is what gets written to the node, not the raw chain.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // Calling getClass on the constructor reference throws a NullPointerException if it is
            // null. That happens before startReusableNode, so no node is left open.
            ComposeUiNode.Companion.getConstructor().getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on recomposition. Every startNode is
            // closed later by endGroup(true), so adding or removing a node means moving its
            // matching end call too.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node on every
            // pass. apply only records the update, so the setter runs against the node the
            // composer is currently positioned on.
            composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored slot no longer matches,
            // so it is not rewritten on every pass.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                composerImpl.updateRememberedValue(Integer.valueOf(compositeKey)); composerImpl.apply(Integer.valueOf(compositeKey), keyHashSetter);
            }
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal typographyKey = OptimizerThemeLocal.local;
            // The theme local is cast to OptimizerColors to reach its text styles. Whatever is
            // provided under OptimizerThemeLocal must be that type, or this cast fails.
            TextStyle titleStyle = ((OptimizerColors) composerImpl.consume(typographyKey)).titleStyle;
            // The title is drawn bold in the theme's title style. For an unknown or null key
            // displayedTitle is empty, so the heading takes its place with no text.
            TextFunctions.Text(displayedTitle, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            // This 12 serves twice: as the vertical gap under the title here, and as the
            // horizontal gap between each row's shield icon and its text column.
            float itemSpacing = 12;
            SpacerKt.Spacer(SizeModifiers.height(modifier, itemSpacing), composer, 0);
            // The empty and non-empty branches each sit in a replaceable group with its own fixed
            // key. Switching between them replaces the group without misaligning the slots that
            // follow.
            if (displayedItems.isEmpty()) {
                // This group holds only the placeholder line. The list rows live in a sibling
                // group with a different key, so changing between the two never reuses the other's
                // slots.
                composerImpl.startReplaceGroup(-160397461);
                TextStyle bodyStyle = ((OptimizerColors) composerImpl.consume(typographyKey)).bodyStyle;
                TextFunctions.Text("No apps found", null, ((TypographyTokens) composerImpl.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-160091429);
                // Rows are emitted in the order the view model returned them. The cast assumes a
                // list of Pair, which both the ArrayList and EmptyList paths above satisfy.
                for (Pair app : (List<Pair>) displayedItems) {
                    String appName = (String) app.getFirst();
                    String appPkg = (String) app.getSecond();
                    // Each row fills the sheet's width, so the clickable area spans the whole line
                    // and not just the text.
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The cached action sits in its own small group for each row. This keeps its
                    // slot position fixed however many rows came before it.
                    composerImpl.startReplaceGroup(-775805668);
                    // The click action is keyed on the package string and the context instance. A
                    // row slot that now shows a different package gets a new action instead of the
                    // one built for the old package.
                    boolean changedPkg = composerImpl.changed(appPkg);
                    Context context = (Context) this.holder;
                    boolean invalid = changedPkg | composerImpl.changedInstance(context);
                    Object remembered = composerImpl.rememberedValue();
                    // Composer.Empty marks a slot that has never been written. This builds the
                    // action on a row's first composition, and the invalid flag rebuilds it when
                    // the package or context changes.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The new action captures this row's context and package string. Since it
                        // is stored in the slot, later passes hand the same object to clickable
                        // until a key changes.
                        remembered = new ActionTask(context, 23, appPkg);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier clickableMod = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, onClick, 7), 0.0F, 8);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Row children are laid out from the start edge and centred vertically, so the
                    // 20 dp shield, the text column and the 18 dp info icon share one centre line.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableMod);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(rowFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    composer.apply(rowPolicy, measureSetter);
                    Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    composer.apply(rowLocals, localMapSetter);
                    Function2 rowKeySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl.apply(Integer.valueOf(rowKey), rowKeySetter);
                    }
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    composer.apply(rowMaterialized, modifierSetter);
                    // The shield is drawn at 20 dp in the theme's primary color. With a null
                    // content description it is decorative and gets no spoken label.
                    ImageVector shieldIcon = OnboardingScreens.filledShield();
                    ProvidableCompositionLocal colorsKey = TypographyLocal.local;
                    long primary = ((TypographyTokens) composerImpl.consume(colorsKey)).primary;
                    IconFunctions.Icon(shieldIcon, null, SizeModifiers.size(modifier, 20), primary, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(modifier, itemSpacing), composer, 0);
                    // The weight here is the constant 1.0, so this guard passes and the row goes
                    // on to build the text column.
                    if (!(1.0F > 0.0)) {
                        String message = "invalid weight " + 1.0F + "; must be greater than zero";
                        throw new IllegalArgumentException(message.toString());
                    }
                    // Weight 1 with fill set gives the text column all the width left after the
                    // icon and spacer, which keeps the info icon at the end of the row.
                    LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                            : Float.MAX_VALUE, true);
                    // The text column stacks the name over the package from the top, starting at
                    // the same edge alignment as the sheet column.
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
                    int textColumnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        // The text column is created with the same ComposeUiNode factory as the
                        // row. The node's role as a column comes from the measure policy applied
                        // next, not from the factory.
                        composerImpl.createNode(rowFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(textColumnPolicy, measureSetter);
                    composer.apply(textColumnLocals, localMapSetter);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), textColumnKey)) {
                        // The setter captured for the row is reused here. It writes the key hash
                        // to whichever node is current, which is the text column at this point.
                        composerImpl.updateRememberedValue(Integer.valueOf(textColumnKey)); composerImpl.apply(Integer.valueOf(textColumnKey), rowKeySetter);
                    }
                    composer.apply(textColumnMaterialized, modifierSetter);
                    ProvidableCompositionLocal key = OptimizerThemeLocal.local;
                    TextStyle nameStyle = ((OptimizerColors) composerImpl.consume(key)).bodyStyle;
                    // The app name appears in semibold body style. Only the package string, not
                    // the name, takes part in keying the row's click action.
                    TextFunctions.Text(appName, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502);
                    TextStyle packageStyle = ((OptimizerColors) composerImpl.consume(key)).captionStyle;
                    // The package line uses the caption style and the onSurface token, so it reads
                    // as secondary to the name above it.
                    TextFunctions.Text(appPkg, null, ((TypographyTokens) composerImpl.consume(colorsKey)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, packageStyle, composer, 0, 0, 65530);
                    // Closes the text column that holds the name and package.
                    composerImpl.endNode();
                    ImageVector infoIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    long infoColor = ((TypographyTokens) composerImpl.consume(colorsKey)).onSurface;
                    // Unlike the shield, the info icon has a content description, so accessibility
                    // services announce it as App info inside the clickable row.
                    IconFunctions.Icon(infoIcon, "App info", SizeModifiers.size(modifier, 18), infoColor, composer, 432, 0);
                    // Closes the clickable row for this app; one row is opened and closed per list
                    // entry.
                    composerImpl.endNode();
                }
                // This closes the list group opened before the loop. It must stay after the loop,
                // because every row's nodes belong inside that group.
                composerImpl.endReplaceGroup();
            }
            // A bottom space equal to the outer padding keeps the last row clear of the sheet's
            // edge.
            SpacerKt.Spacer(SizeModifiers.height(modifier, outerPadding), composer, 0);
            // Closes the outer column opened before the title.
            composerImpl.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Kind 0 is the optimizer item card, 1 the cache size card, 2 the process
     * memory card, 3 the optimizer screen body, 4 the privacy app sheet and 5 the scan button. Any
     * other value, including values above 5, runs the web protection card. Kinds 0, 1, 2, 4 and
     * the default cast the scope to ColumnScope, kind 3 to PaddingValues and kind 5 to
     * LazyItemScope. A mismatched scope fails at that first cast.
     */
    @Override
    public final Object invoke(Object scopeParam, Object composerParam, Object changedParam) {
        // The empty sentinel is fetched once and compared against remembered slot values in kinds
        // 0, 2, 5 and the default. Kind 4 fetches it itself inside the helper.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals, which each branch then casts to the types it expects.
        // Nothing here checks the types up front.
        Object holder = this.holder;
        Object data = this.data;
        Object stateHolder = this.stateHolder;
        // The modifier companion is the empty modifier, and each branch starts its padding, size
        // and fill chains from it.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) scopeParam;
                Composer composer = (Composer) composerParam;
                int intValue = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The same skip rule as the privacy sheet applies: only a mask of 16 under bits
                // 17, on a skipping composer, bypasses the card body.
                if ((intValue & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // This 12 pads the card column and is also used as the gap between the initial
                // badge and the details column.
                float innerPadding = 12;
                Modifier padded = PaddingModifiers.padding(modifierCompanion, innerPadding);
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalBias = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalBias, composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // This is the outer card column. It holds the clickable header row and, when
                // expanded, the details and action row below it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(columnPolicy, measureSetter);
                Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(localMap, localMapSetter);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl.apply(Integer.valueOf(columnKey), keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, modifierSetter);
                // fillWidth makes the header row span the card, so a tap anywhere on the header
                // runs the cached toggle.
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The toggle is created only when the slot is empty and has no keys. It keeps the
                // state object captured on first composition, even if a later composition passes a
                // different one.
                composerImpl.startReplaceGroup(-401677281);
                // The slot read here is compared only against the empty sentinel. No changed check
                // follows, which is why the cached object outlives a new state argument.
                Object remembered = composerImpl.rememberedValue();
                MutableState expandedState = (MutableState) stateHolder;
                if (remembered == composerEmpty) {
                    remembered = new StateUpdater(expandedState, 10);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 toggle = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // expanded refers to the same MutableState given to StateUpdater. Reading it
                // during composition subscribes this lambda, so a change to the value recomposes
                // the icon and the details.
                State expanded = expandedState;
                Modifier clickable = ClickableModifiers.clickable(fillWidth, false, null, toggle, 7);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                // The header row lays out the badge, the details column and the expand icon from
                // the start edge, centred vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(rowPolicy, measureSetter);
                composer.apply(rowLocals, localMapSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl.apply(Integer.valueOf(rowKey), keyHashSetter);
                }
                composer.apply(rowMaterialized, modifierSetter);
                // The badge is a 40 dp box clipped to a rounded 8 shape and filled with the accent
                // color at 0.2 alpha.
                Modifier badgeSize = SizeModifiers.size(modifierCompanion, 40);
                float smallSpacing = 8;
                Modifier badgeClip = ClipKt.clip(badgeSize, ShapeHelpers.rounded(smallSpacing));
                long accent = StatusColors.background;
                long badgeColor = HalfStarConstants.copyWithAlpha(0.2F, accent);
                Shape rectangle = RectangleShapeKt.getRectangleShape();
                // A rectangle shape is enough for the background, because the clip applied before
                // it already rounds the corners.
                Modifier badge = BackgroundModifiers.background(badgeClip, badgeColor, rectangle);
                // The box aligns its single child to the top start. It holds only the initial
                // letter.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, badge);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(boxPolicy, measureSetter);
                composer.apply(boxLocals, localMapSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(boxKey)); composerImpl.apply(Integer.valueOf(boxKey), keyHashSetter);
                }
                composer.apply(boxMaterialized, modifierSetter);
                // data is cast to AppEntry only after the outer nodes are open. A wrong type here
                // throws with those nodes still unclosed.
                AppEntry item = (AppEntry) data;
                // Locale.ROOT keeps the badge letter independent of the device locale. Under a
                // Turkish locale, for example, 'i' would otherwise upper-case to a dotted capital.
                String initial = StringsKt.take(item.name, 1).toUpperCase(Locale.ROOT);
                // An empty name yields an empty initial, so the badge shows no letter. The check
                // only rejects a null result from toUpperCase.
                Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                TextStyle titleStyle = RuntimeChecks.typography(composer).titleStyle;
                // The letter is drawn bold in the accent color, so it matches the badge tint at
                // full opacity.
                TextFunctions.Text(initial, null, accent, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0, 65498);
                // This closes the badge box. The spacer and details column that follow are
                // siblings inside the header row.
                composerImpl.endNode();
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, innerPadding), composer, 0);
                if (!(1.0F > 0.0)) {
                    String message = "invalid weight " + 1.0F + "; must be greater than zero";
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 lets the details column take the remaining row width, so the expand
                // icon stays pinned at the end.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                        : 1.0F, true);
                // The details column reuses the card's top arrangement and start alignment and
                // takes its width from the weight modifier.
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalBias, composer, 0);
                int detailsKey = composer.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(detailsPolicy, measureSetter);
                composer.apply(detailsLocals, localMapSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), detailsKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(detailsKey)); composerImpl.apply(Integer.valueOf(detailsKey), keyHashSetter);
                }
                composer.apply(detailsMaterialized, modifierSetter);
                TextStyle bodyStyle = RuntimeChecks.typography(composer).bodyStyle;
                FontWeight medium = FontWeight.Companion.getMedium();
                // disabled is read once and reused for the name's decoration and the tag below, so
                // both come from a single read of the item.
                boolean disabled = item.disabled;
                // The strike-through and the disabled tag further down both come from
                // item.disabled, so they always switch together.
                TextDecoration decoration = disabled ? TextDecoration.Companion.getLineThrough() : null;
                TextFunctions.Text(item.name, null, 0L, 0L, medium, 0L, decoration, null, 0L, 2, false, 1, 0, bodyStyle, composer, 196608, 3120, 55006);
                Alignment.Vertical topVertically = Alignment.Companion.getTop();
                // The label row aligns to the top, so the safety badge and the optional tag line
                // up at their top edges.
                MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topVertically, composer, 0);
                int labelRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap labelRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composer.apply(labelRowPolicy, measureSetter);
                composer.apply(labelRowLocals, localMapSetter);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), labelRowKey)) {
                    composerImpl.updateRememberedValue(Integer.valueOf(labelRowKey)); composerImpl.apply(Integer.valueOf(labelRowKey), keyHashSetter);
                }
                composer.apply(labelRowMaterialized, modifierSetter);
                // The safety badge is always shown first in the label row. The disabled tag, when
                // present, follows it after a 4 dp gap.
                OptimizerScreens.SafetyBadge(item.safety, composer, 0);
                // The optional tag has its own replaceable group, so later slots line up whether
                // or not the tag is shown.
                composerImpl.startReplaceGroup(-39126186);
                if (disabled) {
                    float tagSpacing = 4;
                    SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, tagSpacing), composer, 0);
                    // The tag text comes from a string resource, so it is localized, unlike the
                    // hard-coded Expand and Collapse descriptions.
                    String text = AnimationUi.UiExtras.INSTANCE.stringResource(composer, R.string.optimizer_disabled);
                    TextStyle captionStyle = RuntimeChecks.typography(composer).captionStyle;
                    long color = RuntimeChecks.colors(composer).onSurface;
                    // The tag sits on a rounded 4 clip filled with cardBackground and is padded so
                    // the caption doesn't touch the edges.
                    TextFunctions.Text(text,
                            PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(modifierCompanion,
                            ShapeHelpers.rounded(tagSpacing)), RuntimeChecks.colors(composer).cardBackground, rectangle), 6, 2),
                            color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65528);
                }
                // Closes, in order, the tag group, the label row and the details column. The
                // closes must mirror the order of the opens.
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
                composerImpl.endNode();
                // The icon and its content description both follow the same expanded value, so the
                // announced action matches what a tap will do.
                IconFunctions.Icon(((Boolean) expanded.getValue()).booleanValue() ? ExpandLessKt.getExpandLess(Icons.Filled.INSTANCE) : ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE),
                        ((Boolean) expanded.getValue()).booleanValue() ? "Collapse" : "Expand", null, 0L, composer, 0, 12);
                // Closes the clickable header row that holds the badge, details and expand icon.
                composerImpl.endNode();
                // The expanded details are wrapped in a replaceable group, so collapsing removes
                // them without shifting the slots after them.
                composerImpl.startReplaceGroup(-401602014);
                // The value is read again here, not cached from the icon read above. Both reads
                // come from the same state in one pass.
                if ((Boolean) expanded.getValue()) {
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, smallSpacing), composer, 0);
                    TextStyle labelStyle = RuntimeChecks.typography(composer).labelStyle;
                    long color2 = RuntimeChecks.colors(composer).onSurface;
                    // The details text is shown in the label style and the summary below it in the
                    // caption style, with 8 dp spacers before, between and after them.
                    TextFunctions.Text(item.details, null, color2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, smallSpacing), composer, 0);
                    TextStyle captionStyle = RuntimeChecks.typography(composer).captionStyle;
                    long color3 = RuntimeChecks.colors(composer).onSurface;
                    TextFunctions.Text(item.summary, null, color3, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, smallSpacing), composer, 0);
                    // The action row holds just the outlined button. It is opened and closed
                    // inside the expanded group, so collapsing removes it too.
                    MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(startArrangement, topVertically, composer, 0);
                    int actionRowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap actionRowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier actionRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    composer.apply(actionRowPolicy, measureSetter);
                    composer.apply(actionRowLocals, localMapSetter);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), actionRowKey)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(actionRowKey)); composerImpl.apply(Integer.valueOf(actionRowKey), keyHashSetter);
                    }
                    composer.apply(actionRowMaterialized, modifierSetter);
                    ComposableLambda actionContent = ButtonContents.itemActionContent;
                    // holder must be the item's Function0 for kind 0; it becomes the button's
                    // click.
                    ButtonKt.OutlinedButton((Function0) holder, null, false, null, null, null, null, null, null, (Function3) actionContent, composer, 805306368, 510);
                    // This closes the action row. It has to come before the group end, because the
                    // row was opened inside the expanded group.
                    composerImpl.endNode();
                }
                composerImpl.endReplaceGroup();
                // Closes the outer card column.
                composerImpl.endNode();
                return unit;
            }
            case 1: {
                ColumnScope cardScope2 = (ColumnScope) scopeParam;
                Composer composer2 = (Composer) composerParam;
                int intValue2 = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(cardScope2, "$this$Card");
                // The cache card uses the same skip rule as the other card bodies.
                if ((intValue2 & 17) == 16 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return unit;
                }
                float innerPadding = 12;
                // In this card the 12 dp padding sits on the row directly. The card has no outer
                // column, because it never expands.
                Modifier padded = PaddingModifiers.padding(modifierCompanion, innerPadding);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                int rowKey = composer2.getCompoundKeyHash();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                CompositionLocalMap rowLocals = composerImpl2.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, padded);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer2.apply(rowPolicy, measureSetter);
                Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer2.apply(rowLocals, localMapSetter);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), rowKey)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl2.apply(Integer.valueOf(rowKey), keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                composer2.apply(rowMaterialized, modifierSetter);
                // The badge matches kind 0: 40 dp, rounded 8, accent at 0.2 alpha, so cache rows
                // and optimizer rows look alike.
                Modifier badgeClip = ClipKt.clip(SizeModifiers.size(modifierCompanion, 40), ShapeHelpers.rounded(8));
                long accent = StatusColors.background;
                Modifier badge = BackgroundModifiers.background(badgeClip, HalfStarConstants.copyWithAlpha(0.2F, accent), RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKey = composer2.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl2.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, badge);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                composer2.apply(boxPolicy, measureSetter);
                composer2.apply(boxLocals, localMapSetter);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), boxKey)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(boxKey)); composerImpl2.apply(Integer.valueOf(boxKey), keyHashSetter);
                }
                composer2.apply(boxMaterialized, modifierSetter);
                // data is read as a StorageItem. Its appName feeds both the initial and the title
                // line, and its cacheBytes feed the size label.
                StorageItem entry = (StorageItem) data;
                String initial = StringsKt.take(entry.appName, 1).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(initial, "toUpperCase(...)");
                ProvidableCompositionLocal typographyKey = OptimizerThemeLocal.local;
                TextStyle titleStyle = ((OptimizerColors) composerImpl2.consume(typographyKey)).titleStyle;
                TextFunctions.Text(initial, null, accent, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196992, 0, 65498);
                // This closes the badge box. The spacer, the weighted column and the icon button
                // follow as siblings in the row.
                composerImpl2.endNode();
                SpacerKt.Spacer(SizeModifiers.width(modifierCompanion, innerPadding), composer2, 0);
                if (!(1.0F > 0.0)) {
                    String message = "invalid weight " + 1.0F + "; must be greater than zero";
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                        : 1.0F, true);
                // The column holds the name over the formatted cache size and takes the row width
                // left after the badge and before the button.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int columnKey = composer2.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl2.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, weight);
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeFactory2);
                } else {
                    composerImpl2.useNode();
                }
                composer2.apply(columnPolicy, measureSetter);
                composer2.apply(columnLocals, localMapSetter);
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), columnKey)) {
                    composerImpl2.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl2.apply(Integer.valueOf(columnKey), keyHashSetter);
                }
                composer2.apply(columnMaterialized, modifierSetter);
                TextStyle bodyStyle = ((OptimizerColors) composerImpl2.consume(typographyKey)).bodyStyle;
                FontWeight medium = FontWeight.Companion.getMedium();
                TextFunctions.Text(entry.appName, null, 0L, 0L, medium, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer2, 196608, 3120, 55262);
                // Uses the Context from stateHolder. On current Android versions the platform
                // formatter counts in powers of 1000, so 1_500_000 bytes shows as 1.5 MB.
                String cacheSize = Formatter.formatFileSize((Context) stateHolder, entry.cacheBytes);
                Intrinsics.checkNotNullExpressionValue(cacheSize, "formatFileSize(...)");
                TextStyle labelStyle = ((OptimizerColors) composerImpl2.consume(typographyKey)).labelStyle;
                TextFunctions.Text(cacheSize, null, ((TypographyTokens) composerImpl2.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 65530);
                // This closes the name and size column. The icon button is emitted after it, so it
                // sits at the row's end.
                composerImpl2.endNode();
                ComposableLambda cardContent = ButtonContents.cacheActionContent;
                // The icon button's click is holder, which the kind 1 constructor declares as a
                // Function0. Its content is a shared lambda from ButtonContents.
                IconButtonKt.IconButton((Function0) holder, null, false, null, null, (Function2) cardContent, composer2, 196608, 30);
                // This closes the card row. The cache card opens exactly two layout levels, and
                // both are closed by this point.
                composerImpl2.endNode();
                return unit;
            }
            case 2: {
                ColumnScope cardScope3 = (ColumnScope) scopeParam;
                Composer composer3 = (Composer) composerParam;
                int intValue3 = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(cardScope3, "$this$Card");
                if ((intValue3 & 17) == 16 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return unit;
                }
                // fillMaxWidth comes before the padding, so the row fills the card and the 12 dp
                // inset is taken from inside that width.
                Modifier padded = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 12);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The memory card is a single row: a weighted column with the name and RAM, then
                // the outlined button.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer3, 48);
                int rowKey = composer3.getCompoundKeyHash();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                CompositionLocalMap rowLocals = composerImpl3.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer3, padded);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 nodeFactory3 = ComposeUiNode.Companion.getConstructor();
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory3);
                } else {
                    composerImpl3.useNode();
                }
                Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer3.apply(rowPolicy, measureSetter);
                Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer3.apply(rowLocals, localMapSetter);
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), rowKey)) {
                    composerImpl3.updateRememberedValue(Integer.valueOf(rowKey)); composerImpl3.apply(Integer.valueOf(rowKey), keyHashSetter);
                }
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                composer3.apply(rowMaterialized, modifierSetter);
                // As in the other rows, the weight is the constant 1.0, so this guard passes.
                if (!(1.0F > 0.0)) {
                    String message = "invalid weight " + 1.0F + "; must be greater than zero";
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                        : 1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                int columnKey = composer3.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl3.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer3, weight);
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory3);
                } else {
                    composerImpl3.useNode();
                }
                composer3.apply(columnPolicy, measureSetter);
                composer3.apply(columnLocals, localMapSetter);
                if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), columnKey)) {
                    composerImpl3.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl3.apply(Integer.valueOf(columnKey), keyHashSetter);
                }
                composer3.apply(columnMaterialized, modifierSetter);
                // For this kind, stateHolder is the memory item, holder the Context used for
                // formatting, and data the OptimizerViewModel.
                MemoryItem item = (MemoryItem) stateHolder;
                String itemName = item.name;
                ProvidableCompositionLocal typographyKey = OptimizerThemeLocal.local;
                TextStyle bodyStyle = ((OptimizerColors) composerImpl3.consume(typographyKey)).bodyStyle;
                TextFunctions.Text(itemName, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 2, false, 1, 0, bodyStyle, composer3, 196608, 3120, 55262);
                // Converts kilobytes to bytes for the formatter. For example, 2048 kB gives
                // 2_097_152 bytes, which is shown with the " RAM" suffix.
                long ramBytes = item.ramKb * 1024;
                String ramText = Formatter.formatFileSize((Context) holder, ramBytes) + " RAM";
                TextStyle labelStyle = ((OptimizerColors) composerImpl3.consume(typographyKey)).labelStyle;
                TextFunctions.Text(ramText, null, ((TypographyTokens) composerImpl3.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer3, 0, 0, 65530);
                // This closes the name and RAM column. The button that follows sits to its right
                // in the same row.
                composerImpl3.endNode();
                // The button's click action is cached in its own group, so its slot stays at a
                // fixed position inside the card.
                composerImpl3.startReplaceGroup(-705100558);
                OptimizerViewModel viewModel = (OptimizerViewModel) data;
                // changedInstance compares by identity, so a new but equal view model or item
                // instance still rebuilds the click handler.
                boolean invalid = composerImpl3.changedInstance(viewModel) | composerImpl3.changedInstance(item);
                Object remembered = composerImpl3.rememberedValue();
                if (invalid || remembered == composerEmpty) {
                    // The handler captures the view model and this memory item. It is rebuilt
                    // whenever either instance changes, as tested above.
                    remembered = new StorageActionHandler(viewModel, item, 0);
                    composerImpl3.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl3.endReplaceGroup();
                // The button's click comes from the cache, and its content is the shared process
                // action lambda.
                ButtonKt.OutlinedButton(onClick, null, false, null, null, null, null, null, null, (Function3) ButtonContents.processActionContent, composer3, 805306368, 510);
                // This closes the card row. The column inside it was closed before the button, so
                // levels stay balanced.
                composerImpl3.endNode();
                return unit;
            }
            case 3: {
                // The caller passes the padding as the receiver. It is applied to a full-size
                // column so that content stays inside that inset.
                PaddingValues innerPadding = (PaddingValues) scopeParam;
                Composer composer4 = (Composer) composerParam;
                int intValue4 = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                // When the caller left the padding bits unset, innerPadding is compared here: 4
                // marks it as changed and 2 as unchanged.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer4).changed(innerPadding) ? 4 : 2;
                }
                // Skipping requires both the base bit and the padding bits to read as unchanged,
                // which is why the mask is 19 and the expected value 18.
                if ((intValue4 & 19) == 18 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                    return unit;
                }
                // fillMaxSize is applied first and the caller's padding second. The padding
                // therefore shrinks the content area inside the full size.
                Modifier padded = PaddingKt.padding(AnimationUi.Layouts.INSTANCE.getFillMaxSize(), innerPadding);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                int columnKey = composer4.getCompoundKeyHash();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                CompositionLocalMap columnLocals = composerImpl4.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer4, padded);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 nodeFactory4 = ComposeUiNode.Companion.getConstructor();
                composerImpl4.startReusableNode();
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(nodeFactory4);
                } else {
                    composerImpl4.useNode();
                }
                composer4.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer4.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), columnKey)) {
                    composerImpl4.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl4.apply(Integer.valueOf(columnKey), keyHashSetter);
                }
                composer4.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                String title = AnimationUi.UiExtras.INSTANCE.stringResource(composer4, R.string.optimizer_title);
                // The title uses the theme's health style and the muted color token, not the title
                // style used by the cards.
                TextStyle headlineStyle = ((OptimizerColors) composerImpl4.consume(OptimizerThemeLocal.local)).healthStyle;
                long titleColor = ((TypographyTokens) composerImpl4.consume(TypographyLocal.local)).mutedColor;
                float titlePadding = 16;
                // The title is padded 16 dp horizontally and vertically before the stats section.
                TextFunctions.Text(title, PaddingModifiers.padding(modifierCompanion, titlePadding, titlePadding), titleColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, headlineStyle, composer4, 48, 0, 65528);
                OptimizerViewModel viewModel = (OptimizerViewModel) data;
                Context appCtx = (Context) holder;
                // The stats section gets the same view model and context that the tab content
                // lambda captures below.
                OptimizerScreens.QuickStatsSection(viewModel, appCtx, composer4, 0);
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8), composer4, 0);
                // stateHolder holds the selected tab. Reading it here subscribes this body, so
                // selecting a tab recomposes both the tab row and the crossfade.
                State selectedTab = (MutableState) stateHolder;
                // The tab bar and the animated content read the same state value, so they show the
                // same tab in one pass.
                OptimizerScreens.OptimizerTabRow(viewModel, (OptimizerTab) selectedTab.getValue(), composer4, 0);
                // The content lambda is remembered under a fixed key, so recomposition reuses it
                // instead of creating a new lambda each pass.
                CrossfadeKt.Crossfade((OptimizerTab) selectedTab.getValue(), null, null, "optimizer_tab", (Function3)
                        ComposableLambdaKt.rememberComposableLambda(1969605638, true, new UiContentLambda(viewModel, 5, appCtx), composer4, 54), composer4, 27648, 6);
                // This closes the full-size column. The tab row and crossfade are its last
                // children.
                composerImpl4.endNode();
                return unit;
            }
            case 4:
                // The privacy sheet body is kept in a helper. It returns Unit like every other
                // branch, so callers see the same result type.
                return renderAppList(scopeParam, composerParam, changedParam);
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeParam;
                Composer composerLeaf = (Composer) composerParam;
                int changedLeaf = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The scan button uses the standard skip rule. When it skips, the previous button
                // and its content remain.
                if ((changedLeaf & 17) == 16 && ((ComposerImpl) composerLeaf).getSkipping()) {
                    ((ComposerImpl) composerLeaf).skipToGroupEnd();
                    return unit;
                }
                // Reading scanState here subscribes this item, so a change of state recomposes the
                // button and updates enabled.
                State scanState = (MutableState) stateHolder;
                // The button is disabled only while the scan state is SCANNING; every other state
                // allows a new scan.
                boolean scanning = ((ScanState) scanState.getValue()) == ScanState.SCANNING;
                boolean enabled = !scanning;
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                ComposerImpl composerImplLeaf = (ComposerImpl) composerLeaf;
                // The scan trigger is cached in a fixed group, separate from the button's own
                // composition.
                composerImplLeaf.startReplaceGroup(-1855040533);
                SecurityViewModel viewModel = (SecurityViewModel) data;
                // The scan trigger is rebuilt only when the view model instance changes.
                boolean invalid = composerImplLeaf.changedInstance(viewModel);
                Object remembered = composerImplLeaf.rememberedValue();
                if (invalid || remembered == composerEmpty) {
                    // The trigger captures only the view model. A new scan state object does not
                    // rebuild it.
                    remembered = new SecurityScanTrigger(viewModel, 3);
                    composerImplLeaf.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImplLeaf.endReplaceGroup();
                // The content lambda is remembered under a fixed key and gets holder's state, the
                // scan state and the scanning flag, so the label can follow the same scan state as
                // enabled.
                ButtonKt.Button(onClick, fillWidth, enabled, null, null, null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1206923400, true, new ExpandToggleLambda(1, (MutableState) holder, scanState, scanning), composerImplLeaf, 54),
                        composerImplLeaf, 805306416, 504);
                // This branch opens no layout node of its own, so it returns without an endNode.
                // The button does its own grouping.
                return unit;
            }
            default: {
                ColumnScope cardScope4 = (ColumnScope) scopeParam;
                Composer composer5 = (Composer) composerParam;
                int intValue5 = ((Number) changedParam).intValue();
                Intrinsics.checkNotNullParameter(cardScope4, "$this$Card");
                if ((intValue5 & 17) == 16 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                    return unit;
                }
                // The web protection card pads its column 16 dp, larger than the 12 used by the
                // optimizer and cache cards.
                Modifier padded = PaddingModifiers.padding(modifierCompanion, 16);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
                int columnKey = composer5.getCompoundKeyHash();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                CompositionLocalMap columnLocals = composerImpl5.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer5, padded);
                ComposeUiNode.Companion.getConstructor().getClass();
                Function0 nodeFactory5 = ComposeUiNode.Companion.getConstructor();
                composerImpl5.startReusableNode();
                if (composerImpl5.getInserting()) {
                    composerImpl5.createNode(nodeFactory5);
                } else {
                    composerImpl5.useNode();
                }
                composer5.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer5.apply(columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), columnKey)) {
                    composerImpl5.updateRememberedValue(Integer.valueOf(columnKey)); composerImpl5.apply(Integer.valueOf(columnKey), keyHashSetter);
                }
                composer5.apply(columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                // The icon is built once and cached.
                ImageVector vpnLockIcon = VpnIcons.vpnLock;
                if (vpnLockIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.VpnLock", false);
                    int defaultIndex = PathDefaults.fillType;
                    // One solid black fill is shared by every subpath below. The color is shown as
                    // the icon's tint wherever it is drawn.
                    SolidFill fill = new SolidFill(HalfStarConstants.black);
                    PathBuilder path = new PathBuilder();
                    // Each moveTo starts a subpath and each close ends it. There are four
                    // subpaths, and all of them go into the single addPath call.
                    path.moveTo(22.0F, 4.0F);
                    path.horizontalLineToRelative(-0.5F);
                    path.curveTo(22.0F, 2.12F, 20.88F, 1.0F, 19.5F, 1.0F);
                    path.quadTo(17.0F, 2.12F, 17.0F, 3.5F);
                    path.lineTo(17.0F, 4.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.verticalLineToRelative(5.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(23.0F, 5.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.close();
                    path.moveTo(21.2F, 4.0F);
                    path.verticalLineToRelative(-3.4F);
                    path.horizontalLineToRelative(-0.5F);
                    path.curveToRelative(0.0F, -0.94F, 0.76F, -1.7F, 1.7F, -1.7F);
                    path.quadToRelative(1.7F, 0.76F, 1.7F, 1.7F);
                    path.lineTo(21.2F, 4.0F);
                    path.close();
                    path.moveTo(18.92F, 12.0F);
                    path.curveToRelative(0.04F, 0.33F, 0.08F, 0.66F, 0.08F, 1.0F);
                    path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                    path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                    path.verticalLineToRelative(-1.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.lineTo(7.0F, 13.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(10.0F, 8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(14.0F, 3.46F);
                    path.curveToRelative(-0.95F, -0.3F, -1.95F, -0.46F, -3.0F, -0.46F);
                    path.curveTo(5.48F, 3.0F, 1.0F, 7.48F, 1.0F, 13.0F);
                    path.quadToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.quadToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.curveToRelative(0.0F, -0.34F, -0.02F, -0.67F, -0.05F, -1.0F);
                    path.verticalLineToRelative(-2.03F);
                    path.close();
                    path.moveTo(10.0F, 20.93F);
                    path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                    path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                    path.lineTo(8.0F, 16.0F);
                    path.horizontalLineToRelative(1.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(1.93F);
                    path.close();
                    // All path segments are added with one solid fill. The built vector is stored
                    // in VpnIcons.vpnLock, so any change to the path affects every reader of that
                    // field.
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    // build turns the builder into an ImageVector. Storing it in the static field
                    // means later compositions take the fast path and skip the path building.
                    vpnLockIcon = builder.build();
                    VpnIcons.vpnLock = vpnLockIcon;
                }
                State enabledState = (MutableState) stateHolder;
                // Unboxing a null value here throws, so the state must already hold a Boolean when
                // the card first composes.
                boolean isEnabled = (Boolean) enabledState.getValue();
                composerImpl5.startReplaceGroup(1626930429);
                // For this kind, data is the Context and holder the controller. Both are cached
                // keys of the toggle callback.
                Context appCtx2 = (Context) data;
                boolean changedContext = composerImpl5.changedInstance(appCtx2);
                VpnController controller = (VpnController) holder;
                // The callback is rebuilt when the context or controller instance changes.
                // enabledState is captured but is not a key, so a new state object alone does not
                // rebuild it.
                boolean invalid = changedContext | composerImpl5.changedInstance(controller);
                Object remembered = composerImpl5.rememberedValue();
                if (invalid || remembered == composerEmpty) {
                    // The callback captures the context, the controller and the enabled state, so
                    // toggling can update that same state.
                    remembered = new VpnToggleLambda(appCtx2, controller, enabledState, 6);
                    composerImpl5.updateRememberedValue(remembered);
                }
                // The cached object is used as a Function1, taking the new switch value, unlike
                // the Function0 clicks in the other branches.
                Function1 onToggle = (Function1) remembered;
                composerImpl5.endReplaceGroup();
                // The toggle row shows the VPN icon, the title, a subtitle and the current enabled
                // value, and passes changes to onToggle.
                SettingsComponents.toggleRow(vpnLockIcon, "Web Protection", "Block malicious domains via local VPN DNS filter", isEnabled, onToggle,
                        composer5, 432);
                // A 4 dp gap separates the toggle row from the explanatory note.
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 4), composer5, 0);
                TextStyle labelStyle = ((OptimizerColors) composerImpl5.consume(OptimizerThemeLocal.local)).labelStyle;
                // The note is drawn in the label style and the onSurface color. Its text is fixed,
                // not a string resource.
                TextFunctions.Text("Routes DNS through a local VPN to block known malicious domains. No data leaves your device.",
                        null, ((TypographyTokens) composerImpl5.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer5, 6, 0,
                        65530);
                // This closes the card column, the only layout node this branch opens itself.
                composerImpl5.endNode();
                return unit;
            }
        }
    }
}
