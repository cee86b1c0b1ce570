/*
 * Renders one of several Jetpack Compose content bodies, chosen by caseIndex, when invoke is
 * called with a receiver scope, the Composer and the changed-flags integer. Each branch casts
 * target and source to the types it needs and reads theme values from composition locals. Layout
 * branches build nodes by hand: start a reusable node, create or reuse it, apply the measure
 * policy, locals, composite key and modifier, draw the children, then end the node. Every start
 * must therefore be matched by an endNode, in reverse order. Click handlers are kept in the
 * composer's remembered slots inside replace groups and are rebuilt only when the instances they
 * capture change. Indices 0 to 10 each have a branch, and any other value renders the app-data
 * folder row.
 */
package app.background;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AndroidKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.ShieldKt;
import androidx.compose.material.icons.filled.StorageKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.selvitec.guard.R;
import com.selvitec.guard.ui.navigation.TopLevelRoute;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.NavigationBarTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.serialization.RouteSerializerKt;
import kotlin.reflect.KClass;
import com.selvitec.guard.ui.navigation.TopLevelRoutes;
import com.selvitec.guard.ui.viewmodel.HomeViewModel;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;
import com.selvitec.guard.ui.viewmodel.ScanHistoryViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.SerializersKt;

/* Composable content bodies; caseIndex selects which one this instance renders. */
public final class UiContentLambda implements Function3 {

    /**
     * Fixed for the life of the instance, and invoke switches on it on every call. Values 0 to 9
     * map to inline branches and 10 maps to renderFileCard. Anything else, negative values
     * included, draws the folder row in the default branch.
     */
    public final int caseIndex;
    /**
     * Payload whose type depends on caseIndex: a MetricItem for 0, an ArrayList for 1 (only its
     * size is read), a HomeViewModel for 2, a Function0 for 3, a nullable NavDestination for 4, an
     * OptimizerViewModel for 5, a StorageBreakdown for 6, an ImageVector for 7, a TrafficUsage for
     * 8, a ScanHistoryViewModel for 9, a LargeFile for 10 and an AppDataFolder otherwise.
     */
    public final Object target;
    /**
     * What source holds also depends on caseIndex: usually a Context, otherwise a State, a
     * NavState or a String. A wrong type fails at the cast inside the branch.
     */
    public final Object source;

    /**
     * Takes the payload first and the source last, unlike the field order. Nothing is checked
     * here, so a mismatch between caseIndex and the argument types shows up only as a
     * ClassCastException when invoke runs that branch.
     */
    public UiContentLambda(Object target, int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.source = source;
    }

    /**
     * Body for caseIndex 10: a card row padded by 12 that holds a 20-unit storage icon, an 8-unit
     * gap, and a column taking the remaining width. The column shows the file name over a
     * size-and-date line. Returns Unit whether it drew or skipped.
     */
    private final Object renderFileCard(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the flags mark the scope as unchanged and the composer says it may skip, the
        // previous output is kept and no node is opened. The endNode calls below are then not
        // reached either, which keeps the composer balanced.
        if ((changedFlags & 0x11) == 16 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(companion, 12);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Children of the row start at the left edge and are centred vertically; this policy
            // is set on the node opened just below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            Composer impl = (Composer) composer;
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row node. On the first composition a node is created from the factory; on
            // later ones the existing node is reused. It stays open until the second endNode at
            // the end of this method.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            // For each node the setters run in this order: measure policy, resolved locals,
            // composite key hash, then the materialized modifier.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            composer.apply(rowPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            composer.apply(locals, setLocals);
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // value remembered last time, so an unchanged key costs no node update.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                impl.updateRememberedValue(Integer.valueOf(compositeKey)); impl.apply(Integer.valueOf(compositeKey), setKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            composer.apply(materialized, setModifier);
            ImageVector storageIcon = StorageKt.getStorage(Icons.Filled.INSTANCE);
            long accent = StatusColors.accent;
            IconFunctions.Icon(storageIcon, null, SizeModifiers.size(companion, 20), accent, composer, 3504, 0);
            SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
            float weight = 1.0F;
            // The weight must be positive. 1.0 passes this test, and the clamp on the next line
            // leaves it at 1.0 because it is below Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                String message = ("invalid weight " + 1.0F + "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // With fill set to true, the column gets all the width left after the 20-unit icon and
            // the 8-unit spacer. A long name is then limited by that width rather than making the
            // row wider.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
            // Nested column node that reuses the row's node factory and setters; the first endNode
            // below closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            composer.apply(columnPolicy, setPolicy);
            composer.apply(columnLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), columnKey)) {
                impl.updateRememberedValue(Integer.valueOf(columnKey)); impl.apply(Integer.valueOf(columnKey), setKey);
            }
            composer.apply(columnModifier, setModifier);
            // The payload must be a LargeFile; any other type fails here with a
            // ClassCastException.
            LargeFile item = (LargeFile) this.target;
            String name = item.getName();
            // Both text lines take their styles from the same theme local, and the caption colour
            // comes from TypographyLocal.
            ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
            TextStyle titleStyle = ((OptimizerColors) impl.consume(themeLocal)).titleStyle;
            TextFunctions.Text(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
            // Joins two parts with a middle dot. The first is the size, formatted by the platform
            // Formatter with the Context held in source. The second is the last-modified time as
            // month, day and year in the default locale. A new SimpleDateFormat is created on each
            // recomposition.
            String details = Formatter.formatShortFileSize((Context) this.source, item.getSize()) + " \u00b7 "
                    + new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(item.getLastModified()));
            TextStyle captionStyle = ((OptimizerColors) impl.consume(themeLocal)).captionStyle;
            TextFunctions.Text(details, null, ((TypographyTokens) impl.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
            // Closes the column first and then the row, the reverse of the order in which they
            // were opened.
            impl.endNode();
            impl.endNode();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier.Companion companion = Modifier.Companion;
        // Sentinel that rememberedValue returns when a slot holds nothing yet. Branches compare
        // against it so that a handler is built on the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            // Metric card: a column padded by 12 that holds a row with a level icon and the title,
            // then a 4-unit gap, the subtitle and the value. When a footnote exists, a full-width
            // button follows.
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Throws a NullPointerException naming this parameter when the receiver scope is
                // null.
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Same skip test as in renderFileCard: both the unchanged-scope flag and the
                // composer's permission are needed, otherwise the whole card is drawn again.
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padded = PaddingModifiers.padding(companion, 12);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                Composer impl = (Composer) composer;
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Outer column node. It stays open through the footnote group and is closed by the
                // last endNode of this branch.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(columnPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(locals, setLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                    impl.updateRememberedValue(Integer.valueOf(compositeKey)); impl.apply(Integer.valueOf(compositeKey), setKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // Inner row for the icon and title. It is closed right after the title, so the
                // remaining texts stack below it in the column.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(rowPolicy, setPolicy);
                composer.apply(rowLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKey)) {
                    impl.updateRememberedValue(Integer.valueOf(rowKey)); impl.apply(Integer.valueOf(rowKey), setKey);
                }
                composer.apply(rowModifier, setModifier);
                MetricItem metric = (MetricItem) this.target;
                MetricLevel level = metric.level;
                // Level ordinal 0 picks the info icon, 1 the warning icon and 2 the error icon.
                // Any other ordinal throws NoWhenBranchMatchedException, so a new MetricLevel
                // constant needs a branch here and in the colour mapping below.
                int ordinal = level.ordinal();
                ImageVector levelIcon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        levelIcon = ErrorKt.getError(Icons.Filled.INSTANCE);
                    } else {
                        levelIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    }
                } else {
                    levelIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                }
                // The same ordinals pick the tint: 0 neutral, 1 accent, 2 danger. For example, a
                // level with ordinal 1 draws the warning icon in the accent colour.
                int colorOrdinal = level.ordinal();
                long levelColor;
                if (colorOrdinal != 0) {
                    if (colorOrdinal != 1) {
                        if (colorOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        levelColor = StatusColors.danger;
                    } else {
                        levelColor = StatusColors.accent;
                    }
                } else {
                    levelColor = StatusColors.neutral;
                }
                IconFunctions.Icon(levelIcon, null, SizeModifiers.size(companion, 20), levelColor, composer, 432, 0);
                // This one 8-unit value spaces the icon from the title and, further down, sets the
                // gap above the footnote button.
                float spacing = 8;
                SpacerKt.Spacer(SizeModifiers.width(companion, spacing), composer, 0);
                ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                TextStyle bodyStyle = ((OptimizerColors) impl.consume(themeLocal)).bodyStyle;
                FontWeight mediumWeight = FontWeight.Companion.getMedium();
                TextFunctions.Text(metric.title, null, 0L, 0L, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 196608, 0, 65502);
                impl.endNode();
                SpacerKt.Spacer(SizeModifiers.height(companion, 4), composer, 0);
                TextStyle captionStyle = ((OptimizerColors) impl.consume(themeLocal)).captionStyle;
                TextFunctions.Text(metric.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65534);
                // The value reuses the caption style but overrides the colour with the theme's
                // primary token and the weight with semi-bold. That sets it apart from the
                // subtitle drawn just above.
                TextStyle valueStyle = ((OptimizerColors) impl.consume(themeLocal)).captionStyle;
                long primary = ((TypographyTokens) impl.consume(TypographyLocal.local)).primary;
                FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
                TextFunctions.Text(metric.value, null, primary, 0L, semiBoldWeight, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 196608, 0, 65498);
                // The replace group is opened whether or not a footnote exists, and it is closed
                // after the if block. Later content therefore keeps its slot positions when the
                // footnote appears or disappears.
                impl.startReplaceGroup(-1829730246);
                String footnote = metric.footnote;
                if (footnote != null) {
                    SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                    impl.startReplaceGroup(-1961863430);
                    // The remembered handler is replaced when either the metric or the Context
                    // instance differs from the previous composition. Otherwise the same
                    // ActionTask is reused, so the button does not receive a new lambda.
                    boolean metricChanged = impl.changedInstance(metric);
                    Context context = (Context) this.source;
                    boolean invalid = metricChanged | impl.changedInstance(context);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ActionTask(metric, context, 3);
                        impl.updateRememberedValue(onClick);
                    }
                    Function0 clickHandler = (Function0) onClick;
                    impl.endReplaceGroup();
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    ButtonDefaults buttonConfig = ButtonDefaults.INSTANCE;
                    // The button's content is a remembered composable lambda that receives the
                    // footnote string, and its colours come from the neutral status colour.
                    BatteryComposeKt.Button(clickHandler, fullWidth, false, null, CardDefaults.colors(StatusColors.neutral, composer), null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1609119781, true, new PathLabelContent(footnote, 0), composer, 54), composer, 805306416, 492);
                }
                impl.endReplaceGroup();
                // Closes the outer column opened at the start of this branch.
                impl.endNode();
                return unit;
            }
            // Lazy-list header item: a clickable line that shows a string resource followed by the
            // number of entries in the target list.
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the header as the resource text, a space, and the list size in
                // parentheses; a list of 3 entries yields the resource text followed by " (3)".
                // Only the size is read, never the elements.
                String header = StringResources_androidKt.stringResource(R.string.battery_services_system, composer, 0) + " (" + ((ArrayList) this.target).size() + ")";
                ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                Composer impl = (Composer) composer;
                TextStyle bodyStyle = ((OptimizerColors) impl.consume(themeLocal)).bodyStyle;
                FontWeight mediumWeight = FontWeight.Companion.getMedium();
                long onSurface = ((TypographyTokens) impl.consume(TypographyLocal.local)).onSurface;
                impl.startReplaceGroup(1363333675);
                // Remembered without keys. The handler is built on the first composition only and
                // keeps the State held in source at that time.
                Object onClick = impl.rememberedValue();
                if (onClick == empty) {
                    MutableState state = (MutableState) this.source;
                    onClick = new StateUpdater(state, 5);
                    impl.updateRememberedValue(onClick);
                }
                Function0 clickHandler = (Function0) onClick;
                impl.endReplaceGroup();
                TextFunctions.Text(header, ClickableModifiers.clickable(companion, false, null, clickHandler, 7), onSurface, 0L, mediumWeight, 0L, null, null, 0L,
                        0, false, 0, 0, bodyStyle, impl, 196608, 0, 65496);
                return unit;
            }
            // Lazy-list item with a switch. Its checked state comes from the State in source, and
            // its changes go to the HomeViewModel in target.
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reading the State here makes this item recompose when the value changes. A null
                // value fails when it is unboxed to boolean.
                boolean checked = (Boolean) ((State) this.source).getValue();
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-834402136);
                HomeViewModel model = (HomeViewModel) this.target;
                boolean modelChanged = impl.changedInstance(model);
                Object onToggle = impl.rememberedValue();
                // A new HomeToggleHandler is built whenever the view model instance changes, so
                // the switch always calls the model currently held in target.
                if (modelChanged || onToggle == empty) {
                    onToggle = new HomeToggleHandler(model, 1);
                    impl.updateRememberedValue(onToggle);
                }
                Function1 toggleHandler = (Function1) onToggle;
                impl.endReplaceGroup();
                HomeComponents.HomeSwitch(checked, toggleHandler, impl, 0);
                return unit;
            }
            // Lazy-list item that shows the status card for the current UiState held in source.
            // The Function0 in target is passed as the card's callback.
            case 3: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                HomeComponents.HomeStatusCard((UiState) ((State) this.source).getValue(), (Function0) this.target, composer, 0);
                return unit;
            }
            // Navigation bar content with one item per top-level route. An item is marked selected
            // when the current destination or one of its parents matches that route.
            case 4: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // When the caller has not marked whether the row scope changed, the composer
                // compares it now and records 4 for changed or 2 for unchanged. The skip test
                // below then works from a decided value.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(rowScope) ? 4 : 2;
                }
                if ((changedFlags & 0x13) == 18) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Items are drawn in the order of the shared route list. Each pass recomputes the
                // selection and rebuilds or reuses its own handler.
                for (TopLevelRoute route : (List<TopLevelRoute>) TopLevelRoutes.routes) {
                    // A null destination leaves every route unselected, because the hierarchy walk
                    // below is skipped.
                    NavDestination entry = (NavDestination) this.target;
                    // The route is selected when any entry in the current hierarchy matches it.
                    boolean selected = false;
                    if (entry != null) {
                        NavDestination.Companion entryId = NavDestination.Companion;
                        // The hierarchy starts at the current destination and climbs through its
                        // parent graphs. A route for a nested graph therefore stays selected while
                        // any screen inside that graph is shown.
                        Iterator iterator = NavDestination.Companion.getHierarchy(entry).iterator();
                        while (iterator.hasNext()) {
                            NavDestination ancestor = (NavDestination) iterator.next();
                            NavDestination.Companion ancestorId = NavDestination.Companion;
                            // A route matches when the hash of its class's serialization
                            // serializer equals the ancestor's id. The serializer and hash are
                            // computed again for each ancestor until a match ends the loop.
                            KClass routeClass = Reflection.getOrCreateKotlinClass(route.getRoute().getClass());
                            if (RouteSerializerKt.generateHashCode(SerializersKt.serializer(routeClass)) == ancestor.getId()) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    Composer impl = (Composer) composer;
                    // The click handler is rebuilt when the selection flag, the NavHostController
                    // instance or the route changes; otherwise the remembered NavItemClick is
                    // reused.
                    impl.startReplaceGroup(-600786241);
                    boolean selectedChanged = impl.changed(selected);
                    NavHostController navState = (NavHostController) this.source;
                    boolean invalid = selectedChanged | impl.changedInstance(navState) | impl.changedInstance(route);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new NavItemClick(selected, navState, route);
                        impl.updateRememberedValue(onClick);
                    }
                    Function0 clickHandler = (Function0) onClick;
                    impl.endReplaceGroup();
                    // Icon and label are remembered composable lambdas. Both receive the route,
                    // and the icon also receives the selection flag.
                    ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-1028151438, true, new NavItemIcon(selected, route), impl, 54);
                    ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(856648757, true, new NavItemLabel(3, route), impl, 54);
                    ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                    // Explicit colours are set here. Primary is used for the selected icon and
                    // label, and primary at 12% alpha for the indicator. OnSurface is used for the
                    // unselected icon and label, and transparent for both disabled states.
                    long selectedIcon = OptimizerScanScreenKt.primary((ColorScheme) impl.consume(colorsLocal));
                    long selectedText = OptimizerScanScreenKt.primary((ColorScheme) impl.consume(colorsLocal));
                    long indicator = HalfStarConstants.copyWithAlpha(0.12F, OptimizerScanScreenKt.primary((ColorScheme) impl.consume(colorsLocal)));
                    long unselectedIcon = OptimizerScanScreenKt.onSurface((ColorScheme) impl.consume(colorsLocal));
                    long unselectedText = OptimizerScanScreenKt.onSurface((ColorScheme) impl.consume(colorsLocal));
                    long disabled = HalfStarConstants.transparent;
                    ColorScheme tokens = (ColorScheme) impl.consume(colorsLocal);
                    // The theme defaults are cached on the ColorScheme. When the cache is empty,
                    // they are built from the navigation bar tokens, with the disabled icon and
                    // label at 38% alpha of the inactive colours. The result is then stored, so
                    // later items and compositions read the cached value.
                    NavigationBarItemColors defaults = tokens.getDefaultNavigationBarItemColorsCached$material3_release();
                    if (defaults == null) {
                        long defaultSelectedIcon = ColorSchemeKt.fromToken(tokens, NavigationBarTokens.INSTANCE.getActiveIconColor());
                        long defaultSelectedText = ColorSchemeKt.fromToken(tokens, NavigationBarTokens.INSTANCE.getActiveLabelTextColor());
                        long defaultIndicator = ColorSchemeKt.fromToken(tokens, NavigationBarTokens.INSTANCE.getActiveIndicatorColor());
                        ColorSchemeKeyTokens iconKey = NavigationBarTokens.INSTANCE.getInactiveIconColor();
                        long defaultUnselectedIcon = ColorSchemeKt.fromToken(tokens, iconKey);
                        ColorSchemeKeyTokens labelKey = NavigationBarTokens.INSTANCE.getInactiveLabelTextColor();
                        long defaultUnselectedText = ColorSchemeKt.fromToken(tokens, labelKey);
                        long defaultDisabledIcon = HalfStarConstants.copyWithAlpha(0.38F, ColorSchemeKt.fromToken(tokens, iconKey));
                        long defaultDisabledText = HalfStarConstants.copyWithAlpha(0.38F, ColorSchemeKt.fromToken(tokens, labelKey));
                        defaults = OptimizerScanScreenKt.navigationBarItemColors(defaultSelectedIcon, defaultSelectedText, defaultIndicator, defaultUnselectedIcon,
                                defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                        tokens.setDefaultNavigationBarItemColorsCached$material3_release(defaults);
                    }
                    // 16L is the unspecified color; such entries fall back to the theme defaults.
                    if (selectedIcon == 16L) {
                        selectedIcon = OptimizerScanScreenKt.selectedIconColor(defaults);
                    }
                    if (selectedText == 16L) {
                        selectedText = OptimizerScanScreenKt.selectedTextColor(defaults);
                    }
                    if (indicator == 16L) {
                        indicator = OptimizerScanScreenKt.selectedIndicatorColor(defaults);
                    }
                    // Unselected and disabled colours follow the same fallback: an explicit colour
                    // is kept unless it equals 16L, in which case the matching default is taken.
                    long unselectedIconColor = unselectedIcon != 16L ? unselectedIcon : OptimizerScanScreenKt.unselectedIconColor(defaults);
                    long unselectedTextColor = unselectedText != 16L ? unselectedText : OptimizerScanScreenKt.unselectedTextColor(defaults);
                    long disabledIconColor = disabled != 16L ? disabled : OptimizerScanScreenKt.disabledIconColor(defaults);
                    long disabledTextColor = disabled != 16L ? disabled : OptimizerScanScreenKt.disabledTextColor(defaults);
                    // Forwards the row scope's change bits from this call's flags. The colours
                    // built above replace the theme defaults for this item.
                    OptimizerScanScreenKt.NavigationBarItem(rowScope, selected, clickHandler, (Function2) icon, null, false, (Function2) label, false,
                            OptimizerScanScreenKt.navigationBarItemColors(selectedIcon, selectedText, indicator, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor),
                            impl, changedFlags & 0xe | 0x180c00);
                }
                return unit;
            }
            // Tab content: the OptimizerTab received as the first argument selects which screen is
            // drawn. The screen is given the OptimizerViewModel from target and the Context from
            // source.
            case 5: {
                OptimizerTab tab = (OptimizerTab) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Same change-bit handling as the navigation bar branch, applied here to the tab
                // value.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((Composer) composer).changed(tab) ? 4 : 2;
                }
                if ((changedFlags & 0x13) == 18) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Context context = (Context) this.source;
                OptimizerViewModel model = (OptimizerViewModel) this.target;
                Composer impl = (Composer) composer;
                // Ordinals 0 to 5 map to the overview, cache, processes, duplicates, bloatware and
                // hibernate screens. Each sits in its own replace group with a distinct key, so
                // switching tabs replaces the previous screen's slots instead of reusing them.
                switch (tab.ordinal()) {
                    case 0:
                        impl.startReplaceGroup(1233634401);
                        OptimizerScreens.OverviewTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    case 1:
                        impl.startReplaceGroup(1233637054);
                        OptimizerScreens.CacheTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    case 2:
                        impl.startReplaceGroup(1233639746);
                        OptimizerScreens.ProcessesTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    case 3:
                        impl.startReplaceGroup(1233642595);
                        OptimizerScreens.DuplicatesTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    case 4:
                        impl.startReplaceGroup(1233645442);
                        OptimizerScreens.BloatwareTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    case 5:
                        impl.startReplaceGroup(1233648258);
                        OptimizerScreens.HibernateTab(model, context, impl, 0);
                        impl.endReplaceGroup();
                        break;
                    // An unexpected ordinal still opens and closes a group, which keeps the
                    // composer balanced, before throwing NoWhenBranchMatchedException.
                    default:
                        impl.startReplaceGroup(1233633055);
                        impl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            // Storage breakdown card: a column padded by 16 with a title from string resources and
            // a 12-unit gap. Below them is the storage bar, drawn from the StorageBreakdown in
            // target and the Context in source.
            case 6: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padded = PaddingModifiers.padding(companion, 16);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                Composer impl = (Composer) composer;
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                    impl.updateRememberedValue(Integer.valueOf(compositeKey)); impl.apply(Integer.valueOf(compositeKey), setKey);
                }
                composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
                String title = StringResources_androidKt.stringResource(R.string.optimizer_storage_breakdown, composer, 0);
                TextStyle labelStyle = ((OptimizerColors) impl.consume(OptimizerThemeLocal.local)).labelStyle;
                TextFunctions.Text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
                SpacerKt.Spacer(SizeModifiers.height(companion, 12), composer, 0);
                OptimizerScreens.StorageBar((StorageBreakdown) this.target, (Context) this.source, composer, 0);
                impl.endNode();
                return unit;
            }
            // Card body that draws a status icon from the ImageVector in target, with the text
            // held in source.
            case 7: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                String text = (String) this.source;
                StatusComposables.StatusIcon((ImageVector) this.target, text, composer, 0);
                return unit;
            }
            // Bottom-sheet content for traffic usage. It shows the title and value, then a row of
            // total, uploaded and downloaded figures, then a full-width button.
            case 8: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                TrafficUsage usage = (TrafficUsage) this.target;
                long uploaded = usage.uploadedBytes;
                long downloaded = usage.downloadedBytes;
                // The total is the plain sum of the two counters. For example, 1,000 bytes up and
                // 4,000 down give 5,000, which is passed to ColorSchemeProvider.format below.
                long total = uploaded + downloaded;
                // One 16-unit value sets the sheet padding and both of the larger gaps.
                float spacing = 16;
                Modifier padded = PaddingModifiers.padding(companion, spacing);
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                Composer impl = (Composer) composer;
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Outer column node, closed by the last endNode of this branch after the trailing
                // spacer.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(columnPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(locals, setLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                    impl.updateRememberedValue(Integer.valueOf(compositeKey)); impl.apply(Integer.valueOf(compositeKey), setKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                // This branch takes its styles and colours from the RuntimeChecks helpers rather
                // than the theme locals used by the card branches.
                TextStyle labelStyle = RuntimeChecks.typography(composer).labelStyle;
                FontWeight mediumWeight = FontWeight.Companion.getMedium();
                TextFunctions.Text(usage.title, null, 0L, 0L, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65502);
                TextStyle secondaryStyle = RuntimeChecks.typography(composer).secondaryStyle;
                long onSurface = RuntimeChecks.colors(composer).onSurface;
                TextFunctions.Text(usage.value, null, onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, secondaryStyle, composer, 0, 0, 65530);
                SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                // The row spreads its three child columns across the full width with equal space
                // between them, aligned to the top.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(rowPolicy, setPolicy);
                composer.apply(rowLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKey)) {
                    impl.updateRememberedValue(Integer.valueOf(rowKey)); impl.apply(Integer.valueOf(rowKey), setKey);
                }
                composer.apply(rowModifier, setModifier);
                Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy totalPolicy = ColumnKt.columnMeasurePolicy(top, centered, composer, 48);
                int totalKey = composer.getCompoundKeyHash();
                CompositionLocalMap totalLocals = impl.getCurrentCompositionLocalMap();
                Modifier totalModifier = ComposedModifierKt.materializeModifier(composer, companion);
                // First of three centred columns, each with a caption above a medium-weight
                // figure. Each column is closed before the next opens, and the row itself is
                // closed after the third.
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(totalPolicy, setPolicy);
                composer.apply(totalLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), totalKey)) {
                    impl.updateRememberedValue(Integer.valueOf(totalKey)); impl.apply(Integer.valueOf(totalKey), setKey);
                }
                composer.apply(totalModifier, setModifier);
                TextStyle totalLabelStyle = RuntimeChecks.typography(composer).secondaryStyle;
                TextFunctions.Text("Total", null, RuntimeChecks.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, totalLabelStyle, composer, 6, 0, 65530);
                TextFunctions.Text(ColorSchemeProvider.format(total), null, 0L, 0L, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, RuntimeChecks.typography(composer).labelStyle, composer, 196608, 0,
                        65502);
                impl.endNode();
                MeasurePolicy uploadedPolicy = ColumnKt.columnMeasurePolicy(top, centered, composer, 48);
                int uploadedKey = composer.getCompoundKeyHash();
                CompositionLocalMap uploadedLocals = impl.getCurrentCompositionLocalMap();
                Modifier uploadedModifier = ComposedModifierKt.materializeModifier(composer, companion);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(uploadedPolicy, setPolicy);
                composer.apply(uploadedLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), uploadedKey)) {
                    impl.updateRememberedValue(Integer.valueOf(uploadedKey)); impl.apply(Integer.valueOf(uploadedKey), setKey);
                }
                composer.apply(uploadedModifier, setModifier);
                TextStyle uploadedLabelStyle = RuntimeChecks.typography(composer).secondaryStyle;
                TextFunctions.Text("Uploaded", null, RuntimeChecks.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, uploadedLabelStyle, composer, 6, 0,
                        65530);
                // The uploaded and downloaded figures are prefixed with an up or down arrow; the
                // total has no prefix.
                TextFunctions.Text("\u2191 " + ColorSchemeProvider.format(uploaded), null, 0L, 0L, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, RuntimeChecks.typography(composer).labelStyle, composer,
                        196608, 0, 65502);
                impl.endNode();
                MeasurePolicy downloadedPolicy = ColumnKt.columnMeasurePolicy(top, centered, composer, 48);
                int downloadedKey = composer.getCompoundKeyHash();
                CompositionLocalMap downloadedLocals = impl.getCurrentCompositionLocalMap();
                Modifier downloadedModifier = ComposedModifierKt.materializeModifier(composer, companion);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(downloadedPolicy, setPolicy);
                composer.apply(downloadedLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), downloadedKey)) {
                    impl.updateRememberedValue(Integer.valueOf(downloadedKey)); impl.apply(Integer.valueOf(downloadedKey), setKey);
                }
                composer.apply(downloadedModifier, setModifier);
                TextStyle downloadedLabelStyle = RuntimeChecks.typography(composer).secondaryStyle;
                TextFunctions.Text("Downloaded", null, RuntimeChecks.colors(composer).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, downloadedLabelStyle, composer, 6, 0,
                        65530);
                TextFunctions.Text("\u2193 " + ColorSchemeProvider.format(downloaded), null, 0L, 0L, mediumWeight, 0L, null, null, 0L, 0, false, 0, 0, RuntimeChecks.typography(composer).labelStyle, composer,
                        196608, 0, 65502);
                impl.endNode();
                // Closes the row. The spacer and button below belong to the outer column.
                impl.endNode();
                SpacerKt.Spacer(SizeModifiers.height(companion, spacing), composer, 0);
                impl.startReplaceGroup(878565853);
                // The usage is compared with changed, an equality check, while the Context uses
                // changedInstance, an identity check. Either one reporting a change rebuilds the
                // ActionTask.
                boolean usageChanged = impl.changed(usage);
                Context context = (Context) this.source;
                boolean invalid = usageChanged | impl.changedInstance(context);
                Object onClick = impl.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ActionTask(context, 21, usage);
                    impl.updateRememberedValue(onClick);
                }
                Function0 clickHandler = (Function0) onClick;
                impl.endReplaceGroup();
                Modifier buttonWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                ButtonDefaults buttonConfig = ButtonDefaults.INSTANCE;
                // The button's content is a shared composable held in EmptyContentItemKt and is
                // not built per call.
                BatteryComposeKt.Button(clickHandler, buttonWidth, false, null, CardDefaults.colors(StatusColors.neutral, composer), null, null, null, EmptyContentItemKt.buttonContent, composer, 805306416, 492);
                SpacerKt.Spacer(SizeModifiers.height(companion, 8), composer, 0);
                impl.endNode();
                return unit;
            }
            // Top app bar branch: the bar and its clear handler are drawn only when the list in
            // source is non-empty. For an empty list this branch draws nothing.
            case 9: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reading the State subscribes this content to it, so the bar appears or
                // disappears as the list fills or empties.
                if (!((List) ((State) this.source).getValue()).isEmpty()) {
                    Composer impl = (Composer) composer;
                    impl.startReplaceGroup(-1827633416);
                    ScanHistoryViewModel model = (ScanHistoryViewModel) this.target;
                    boolean modelChanged = impl.changedInstance(model);
                    Object onClear = impl.rememberedValue();
                    // A new clear action is created whenever the ScanHistoryViewModel instance
                    // changes; otherwise the remembered one is reused.
                    if (modelChanged || onClear == empty) {
                        onClear = new ScanHistoryClearAction(22, model);
                        impl.updateRememberedValue(onClear);
                    }
                    Function0 clearHandler = (Function0) onClear;
                    impl.endReplaceGroup();
                    AppBarFunctions.TopAppBar(clearHandler, null, false, null, AppBarDefaults.colors, impl, 196608);
                }
                return unit;
            }
            // Delegates to renderFileCard. It has the same skip test and node structure as the
            // folder row below, but uses a storage icon and adds a date line.
            case 10:
                return renderFileCard(scopeArg, composerArg, changedArg);
            // Any other caseIndex draws the app-data folder row: a folder icon, a weighted column
            // with the folder name and its size, and a delete icon at the end.
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changedFlags & 0x11) == 16) {
                    Composer impl = (Composer) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier padded = PaddingModifiers.padding(companion, 12);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                int compositeKey = composer.getCompoundKeyHash();
                Composer impl = (Composer) composer;
                CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                composer.apply(rowPolicy, setPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                composer.apply(locals, setLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKey)) {
                    impl.updateRememberedValue(Integer.valueOf(compositeKey)); impl.apply(Integer.valueOf(compositeKey), setKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                composer.apply(materialized, setModifier);
                // The folder icon is built once and cached.
                ImageVector folderIcon = ComposableLambdaHelper.cachedFolderOpenIcon;
                // The first call that finds the static field null builds the vector and stores it.
                // Later calls, in this instance and in others, reuse it.
                if (folderIcon == null) {
                    IconBuilder builder = new IconBuilder("Filled.FolderOpen", false);
                    int fillType = PathDefaults.fillType;
                    long black = HalfStarConstants.black;
                    SolidFill fill = new SolidFill(black);
                    // The first subpath traces the outer folder shape, starting at (20, 6). The
                    // second traces an inner rectangle from (20, 18) to (4, 8). Both are added
                    // with the single solid fill built above.
                    PathBuilder path = new PathBuilder();
                    path.moveTo(20.0F, 6.0F);
                    path.horizontalLineToRelative(-8.0F);
                    path.lineToRelative(-2.0F, -2.0F);
                    path.lineTo(4.0F, 4.0F);
                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(2.0F, 18.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 8.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(20.0F, 18.0F);
                    path.lineTo(4.0F, 18.0F);
                    path.lineTo(4.0F, 8.0F);
                    path.horizontalLineToRelative(16.0F);
                    path.verticalLineToRelative(10.0F);
                    path.close();
                    IconBuilder.addPath(builder, path.getNodes(), fill);
                    folderIcon = builder.build();
                    ComposableLambdaHelper.cachedFolderOpenIcon = folderIcon;
                }
                long accent = StatusColors.accent;
                float iconSize = 20;
                IconFunctions.Icon(folderIcon, null, SizeModifiers.size(companion, iconSize), accent, composer, 3504, 0);
                SpacerKt.Spacer(SizeModifiers.width(companion, 8), composer, 0);
                if (!(1.0F > 0.0)) {
                    String message = ("invalid weight " + 1.0F + "; must be greater than zero").toString();
                    throw new IllegalArgumentException(message);
                }
                // Same positive-weight check and clamp as in renderFileCard. The column gets
                // weight 1.0 and fills the space left between the two icons.
                float weight = !(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE;
                LayoutWeightElement element = new LayoutWeightElement(weight, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, element);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                composer.apply(columnPolicy, setPolicy);
                composer.apply(columnLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), columnKey)) {
                    impl.updateRememberedValue(Integer.valueOf(columnKey)); impl.apply(Integer.valueOf(columnKey), setKey);
                }
                composer.apply(columnModifier, setModifier);
                // The payload must be an AppDataFolder. Its size in bytes is formatted with the
                // Context from source.
                AppDataFolder file = (AppDataFolder) this.target;
                String label = file.getName();
                ProvidableCompositionLocal themeLocal = OptimizerThemeLocal.local;
                TextStyle titleStyle = ((OptimizerColors) impl.consume(themeLocal)).titleStyle;
                TextFunctions.Text(label, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
                String size = Formatter.formatShortFileSize((Context) this.source, file.getSizeBytes());
                // Throws a NullPointerException if the formatter returns null.
                Intrinsics.checkNotNullExpressionValue(size, "formatShortFileSize(...)");
                TextStyle captionStyle = ((OptimizerColors) impl.consume(themeLocal)).captionStyle;
                TextFunctions.Text(size, null, ((TypographyTokens) impl.consume(TypographyLocal.local)).onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                        65530);
                // Closes the column, so the delete icon that follows sits at the right end of the
                // row; the row is closed after that icon.
                impl.endNode();
                ImageVector deleteIcon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                long muted = StatusColors.muted;
                // Unlike the leading icon, this one has a content description, "Delete", and uses
                // the muted colour.
                IconFunctions.Icon(deleteIcon, "Delete", SizeModifiers.size(companion, iconSize), muted, composer, 3504, 0);
                impl.endNode();
                return unit;
            }
        }
    }
}
