/*
 * Fills a LazyColumn with the privacy screen's rows, reading list and risk values from
 * MutableState holders each time it runs. The constructor used fixes the mode. Mode 0 lays out a
 * short summary with at most five dangerous and five other entries. Mode 1 lays out a fuller scan
 * view whose app list may be narrowed to apps with sensitive permissions. Rows are added through
 * item or items on the LazyListScope receiver in the order of the calls, so reordering the calls
 * reorders the screen.
 */
package app.background;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyScreenContent implements Function1 {
    /**
     * Set to 0 or 1 by the constructors; invoke treats every value other than 0 as mode 1.
     */
    public final int mode;
    public final MutableState riskLevel;
    public final MutableState permissionGroups;
    public final MutableState dangerousItems;
    public final PrivacyViewModel viewModel;
    public final MutableState otherItems;
    /**
     * Holds a Context in mode 0 and a MutableState in mode 1. Invoke casts it to match the mode, so the two
     * must not be swapped.
     */
    public final Object extraItems;

    /**
     * Mode 0 constructor; the Context lands in extraItems and is later handed to the
     * dangerous-item renderer.
     */
    public PrivacyScreenContent(MutableState riskLevel, PrivacyViewModel viewModel, MutableState permissionGroups, MutableState dangerousItems, Context context, MutableState otherItems) {
        this.mode = 0;
        this.riskLevel = riskLevel;
        this.viewModel = viewModel;
        this.permissionGroups = permissionGroups;
        this.dangerousItems = dangerousItems;
        this.otherItems = otherItems;
        this.extraItems = context;
    }

    /**
     * Mode 1 constructor; extraItems is a state holder whose List feeds the last optional section.
     */
    public PrivacyScreenContent(MutableState riskLevel, MutableState permissionGroups, MutableState dangerousItems, PrivacyViewModel viewModel, MutableState otherItems, MutableState extraItems) {
        this.mode = 1;
        this.riskLevel = riskLevel;
        this.permissionGroups = permissionGroups;
        this.dangerousItems = dangerousItems;
        this.viewModel = viewModel;
        this.otherItems = otherItems;
        this.extraItems = extraItems;
    }

    /**
     * Reads each state's value at the moment it runs; the receiver must be a LazyListScope or the
     * cast below fails.
     */
    @Override
    public final Object invoke(Object receiver) {
        int currentMode = this.mode;
        MutableState riskLevel = this.riskLevel;
        Object extra = this.extraItems;
        MutableState otherItems = this.otherItems;
        MutableState dangerousItems = this.dangerousItems;
        MutableState permissionGroups = this.permissionGroups;
        LazyListScope lazyListScope = (LazyListScope) receiver;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                lazyListScope.item(null, null, (Function3) ListItems.HEADER);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-828526752, true, new ContentLambda2(riskLevel, 16)));
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-105236319, true, new PrivacyScreenContent2(riskLevel, this.viewModel)));
                // The permission-group row is skipped when that list is empty; the header and risk
                // rows above are always added.
                if (!((List) permissionGroups.getValue()).isEmpty()) {
                    lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1147230588, true, new ContentLambda2(permissionGroups, 17)));
                }
                if (!((List) dangerousItems.getValue()).isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ListItems.GROUPS_HEADER);
                    // Caps the section at five rows: with eight dangerous entries, take returns
                    // the first five and items adds five rows; with three, all three appear. The
                    // same capped list goes to the key factory and the renderer so their indices
                    // line up.
                    List dangerousList = CollectionsKt.take((List) dangerousItems.getValue(), 5);
                    int size = dangerousList.size();
                    ChunkKeyFactory chunkKeyFactory = new ChunkKeyFactory(11, dangerousList);
                    // Only this renderer gets the Context; the other-items section below uses a
                    // renderer built from its list alone.
                    PermissionItemRenderer permissionItemRenderer = new PermissionItemRenderer(dangerousList, (Context) extra, 1);
                    lazyListScope.items(size, null, chunkKeyFactory, (Function4) new ComposableLambdaImpl(-632812321, true, permissionItemRenderer));
                }
                if (!((List) otherItems.getValue()).isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ListItems.OTHER_HEADER);
                    List otherList = CollectionsKt.take((List) otherItems.getValue(), 5);
                    int size2 = otherList.size();
                    ChunkKeyFactory chunkKeyFactory2 = new ChunkKeyFactory(12, otherList);
                    ChunkItemRenderer chunkItemRenderer = new ChunkItemRenderer(5, otherList);
                    lazyListScope.items(size2, null, chunkKeyFactory2, (Function4) new ComposableLambdaImpl(-632812321, true, chunkItemRenderer));
                }
                // The footer is added whatever the list contents, so mode 0 always ends with it.
                lazyListScope.item(null, null, (Function3) ListItems.FOOTER);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                lazyListScope.item(null, null, (Function3) ListItems.SCAN_HEADER);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2102285723, true, new ContentLambda2(riskLevel, 20)));
                lazyListScope.item(null, null, (Function3) ListItems.SECTION_1);
                lazyListScope.item(null, null, (Function3) ListItems.SECTION_2);
                lazyListScope.item(null, null, (Function3) ListItems.SECTION_3);
                List arrayList;
                // The risk value must be a String or null; null or any text other than "dangerous"
                // keeps the full group list unfiltered.
                if (Intrinsics.areEqual((String) riskLevel.getValue(), "dangerous")) {
                    List list = (List) permissionGroups.getValue();
                    ArrayList matches = new ArrayList();
                    arrayList = matches;
                    // Keep only apps holding at least one of the listed sensitive permissions
                    for (Object app : list) {
                        List<String> permissions = ((InstalledApp) app).getPermissions();
                        // Apps with a null or empty permission list can never match, so they are
                        // skipped before scanning.
                        if (permissions == null || permissions.isEmpty()) {
                            continue;
                        }
                        for (String permission : permissions) {
                            String[] strArr = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_SMS", "android.permission.ACCESS_FINE_LOCATION"};
                            if (ArraysKt.asList(strArr).contains(permission)) {
                                matches.add(app);
                                // Stops at the first match, so an app holding, say, both CAMERA
                                // and READ_SMS is added once rather than twice.
                                break;
                            }
                        }
                    }
                } else {
                    arrayList = (List) permissionGroups.getValue();
                }
                // Both branches are capped at 50 apps: a filtered list of 12 stays 12, an
                // unfiltered list of 80 becomes its first 50.
                List appList = CollectionsKt.take(arrayList, 50);
                ReadOnlyCallback keyFactory = new ReadOnlyCallback(14);
                int size3 = appList.size();
                // Unlike the other items calls, this one also passes a key lookup built from
                // keyFactory and the capped list, and its row renderer also receives
                // dangerousItems.
                ListLambda itemKeyLookup = new ListLambda(keyFactory, 9, appList);
                ChunkKeyFactory chunkKeyFactory3 = new ChunkKeyFactory(14, appList);
                HistoryListContent historyListContent = new HistoryListContent(appList, dangerousItems, 0);
                lazyListScope.items(size3, itemKeyLookup, chunkKeyFactory3, (Function4) new ComposableLambdaImpl(-632812321, true, historyListContent));
                ActionRenderer actionRenderer = new ActionRenderer(this.viewModel, 1);
                lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(879747607, true, actionRenderer));
                lazyListScope.item(null, null, (Function3) ListItems.SECTION_4);
                List list2 = (List) otherItems.getValue();
                // An empty other list gets a placeholder row instead of being dropped, unlike the
                // extra list below, which adds nothing when empty.
                if (list2.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ListItems.EMPTY_OTHER);
                } else {
                    // At most 20 other entries in mode 1, against five in mode 0.
                    List otherList = CollectionsKt.take(list2, 20);
                    int size4 = otherList.size();
                    ChunkKeyFactory chunkKeyFactory4 = new ChunkKeyFactory(15, otherList);
                    ChunkItemRenderer chunkItemRenderer2 = new ChunkItemRenderer(7, otherList);
                    lazyListScope.items(size4, null, chunkKeyFactory4, (Function4) new ComposableLambdaImpl(-632812321, true, chunkItemRenderer2));
                }
                // In mode 1 the extra field must be a MutableState whose value is a List, or this cast
                // fails.
                List list3 = (List) ((MutableState) extra).getValue();
                if (!list3.isEmpty()) {
                    lazyListScope.item(null, null, (Function3) ListItems.EXTRA_HEADER);
                    // At most ten extra entries are shown, under their own header.
                    List extraList = CollectionsKt.take(list3, 10);
                    int size5 = extraList.size();
                    ChunkKeyFactory chunkKeyFactory5 = new ChunkKeyFactory(13, extraList);
                    ChunkItemRenderer chunkItemRenderer3 = new ChunkItemRenderer(6, extraList);
                    lazyListScope.items(size5, null, chunkKeyFactory5, (Function4) new ComposableLambdaImpl(-632812321, true, chunkItemRenderer3));
                }
                // Closing row, added in mode 1 regardless of which optional sections appeared.
                lazyListScope.item(null, null, (Function3) ListItems.END);
                return Unit.INSTANCE;
        }
    }
}
