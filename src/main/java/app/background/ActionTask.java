/*
 * Packs many unrelated zero-argument actions into one Function0. Each instance holds a kind code
 * and two captured objects, and invoke switches on the kind, casts first and second to the types
 * that branch expects, and performs the action. Actions include opening an app's system details
 * screen, passing a choice to a view model or callback, cancelling work, or reading a serializer's
 * descriptor. The kind set at construction decides how both fields are read, so objects of other
 * types fail the casts with a ClassCastException when invoke runs. Most branches return
 * Unit.INSTANCE.
 */
package app.background;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.collection.MutableScatterSet;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.selvitec.guard.ui.viewmodel.BatteryViewModel;
import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;
import com.selvitec.guard.ui.viewmodel.SecurityViewModel;
import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class ActionTask implements Function0 {
    /**
     * Picks the branch of invoke and is fixed at construction, so one instance performs the same
     * action on every call.
     */
    public final int kind;
    /**
     * Operand whose type depends on kind: a Context in kinds 0, 3, 5, 7, 19, 21, 23, 24, 27 and
     * the default, a view model in kinds 4, 16, 17 and 28, and a callback in kinds 6 and 22.
     */
    public final Object first;
    /**
     * The object acted on, such as a package holder, a tab, a UUID or a set of keys; the default
     * kind and kind 27 keep their view model here instead.
     */
    public final Object second;

    /**
     * Stores the Context in first and the other object in second, the reverse of the argument
     * order, which matches branches such as the default that read the Context from first.
     */
    public ActionTask(Object second, Context context, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = context;
    }

    /**
     * Stores both objects in argument order, for kinds whose first operand is not a Context.
     */
    public ActionTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 9, a Compose slot-table search, is the else branch. Any kind not listed below falls to
        // default and shares the settings report.
        if (this.kind != 9) {
            switch (this.kind) {
                default:
                    ((SettingsViewModel) this.second).shareReport((Context) this.first);
                    return Unit.INSTANCE;
                case 1: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("pg.c: a field of an unidentified R8 lambda holder");
                }
                case 2: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("WorkManager ConstraintController.track awaitClose: the controller's tracker is private, so tracker.removeListener(listener) can't be reached");
                }
                case 3: {
                    MetricItem item = (MetricItem) this.second;
                    Context localContext = (Context) this.first;
                    android.content.Intent launchIntent = item.intent;
                    // An item whose intent is null has nothing to open, so the call only returns
                    // Unit.
                    if (launchIntent != null) {
                        localContext.startActivity(launchIntent);
                    }
                    return Unit.INSTANCE;
                }

                case 0: {
                    app.background.AlertHelper alertHelper = (app.background.AlertHelper) this.second;
                    android.content.Context helperContext = (android.content.Context) this.first;
                    // Builds the system request to make this app's admin component a device
                    // administrator; the component is read through getValue on adminComponent, and
                    // the explanation extra is text shown on the consent screen.
                    android.content.Intent intent = new android.content.Intent(android.app.admin.DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(android.app.admin.DevicePolicyManager.EXTRA_DEVICE_ADMIN, (android.content.ComponentName) alertHelper.adminComponent.getValue());
                    intent.putExtra(android.app.admin.DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Acme Shield needs device admin access for anti-theft features (lock, wipe).");
                    helperContext.startActivity(intent);
                    return Unit.INSTANCE;
                }

                case 4:
                    ((BatteryViewModel) this.first).selectTab((BatteryTab) this.second);
                    return Unit.INSTANCE;

                case 5: {
                    android.content.Intent s8Intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Uri.fromParts builds a package: URI from the entry's packageName; kinds 7,
                    // 19, 21, 23 and 24 open the same details screen, some building the URI with
                    // Uri.parse on a joined string instead.
                    s8Intent.setData(android.net.Uri.fromParts("package", ((app.background.AppEntry) this.second).packageName, null));
                    ((android.content.Context) this.first).startActivity(s8Intent);
                    return Unit.INSTANCE;
                }

                case 6:
                    ((Function1) this.first).invoke(((app.background.PowerProfileConfig) this.second).profile);
                    return Unit.INSTANCE;

                case 7: {
                    android.content.Intent p8Intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    p8Intent.setData(android.net.Uri.fromParts("package", ((app.background.AppUsageEntry) this.second).getPackageName(), null));
                    ((android.content.Context) this.first).startActivity(p8Intent);
                    return Unit.INSTANCE;
                }

                case 8: {
                    WorkManagerImpl workManager = (WorkManagerImpl) this.first;
                    // Cancels the WorkManager work whose id is the captured UUID.
                    workManager.cancelWorkById((UUID) this.second);
                    return Unit.INSTANCE;
                }

                case 10:
                    ((DialogNavigator) this.first).popBackStack((NavBackStackEntry) this.second, false);
                    return Unit.INSTANCE;

                case 11:
                    // Kinds 11 to 14 and 26 return the delegated call's value. Every other kind
                    // returns Unit.INSTANCE.
                    return ((EnumSerializer) this.first).getDescriptor();

                case 12:
                    // The Json is read from second and the descriptor from first, the reverse of
                    // the order the two objects are passed in.
                    return JsonNamesMapKt.deserializationNamesMap((Json) this.second, (SerialDescriptor) this.first);

                case 13:
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("kotlinx.serialization JsonNamesMapKt.serializationNamesIndices$lambda$4 (private; the public serializationNamesIndices needs a Json)");

                case 14:
                    return ((ObjectSerializer) this.second).getDescriptor();

                case 15: {
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("mO(cm): an unidentified R8 suspend lambda launched on the scope");
                }

                case 16: {
                    SnapshotStateList selection = (SnapshotStateList) this.second;
                    // toList copies the selection first, so clearing it afterwards leaves the list
                    // handed to deleteFiles intact.
                    List files = selection.toList();
                    ((OptimizerViewModel) this.first).deleteFiles(files);
                    selection.clear();
                    return Unit.INSTANCE;
                }

                case 17: {
                    OptimizerViewModel optViewModel = (OptimizerViewModel) this.first;
                    OptimizerTab tab = (OptimizerTab) this.second;
                    optViewModel.setTab(tab);
                    return Unit.INSTANCE;
                }

                case 18:
                    // Nothing in the app builds this kind.
                    throw new UnsupportedOperationException("Bg.d: a field of an unidentified R8 lambda holder");

                case 19: {
                    android.content.Context context = (android.content.Context) this.first;
                    app.background.HighRiskApp permission = (app.background.HighRiskApp) this.second;
                    // Failures to start the details screen, such as no activity to handle the
                    // intent, are swallowed, so the call still returns Unit.
                    try {
                        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(android.net.Uri.parse("package:" + permission.packageName));
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    return Unit.INSTANCE;
                }

                case 20: {
                    List list = app.background.PermissionTextHelper.installFilters;
                    ((MutableState) this.second).setValue((String) this.first);
                    return Unit.INSTANCE;
                }

                case 21: {
                    android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(android.net.Uri.parse("package:" + ((TrafficUsage) this.second).packageName));
                    ((android.content.Context) this.first).startActivity(intent);
                    return Unit.INSTANCE;
                }

                case 22:
                    ((Function1) this.first).invoke(this.second);
                    return Unit.INSTANCE;

                case 23: {
                    android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Here second is the package name itself, not an object holding it.
                    intent.setData(android.net.Uri.parse("package:" + (String) this.second));
                    ((android.content.Context) this.first).startActivity(intent);
                    return Unit.INSTANCE;
                }

                case 24: {
                    android.content.Context context = (android.content.Context) this.first;
                    app.background.AppPrivacyProfile details = (app.background.AppPrivacyProfile) this.second;
                    // As in kind 19, a failed launch is ignored rather than thrown to the caller.
                    try {
                        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(android.net.Uri.parse("package:" + details.packageName));
                        context.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                    return Unit.INSTANCE;
                }

                case 25: {
                    // Calls recordWriteOf on the composition for every element stored in the set,
                    // by walking the set's open-addressing arrays directly instead of through an
                    // iterator.
                    MutableScatterSet set = (MutableScatterSet) this.first;
                    Object[] keys = set.elements;
                    long[] metadata = set.metadata;
                    // Each long in metadata packs eight one-byte slot markers, and n is the index
                    // of the last word scanned, so the final word of the array is not read; a
                    // metadata array of length 1 gives n = -1, and nothing is visited.
                    int n = metadata.length - 2;
                    if (n >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            // A word whose eight markers all mark empty or deleted slots gives
                            // exactly the mask, so its slots are skipped without being examined.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // slotCount is 8 for each word before n and 7 for word n: for i <
                                // n, ~(i - n) is non-negative, so the shift yields 0; for i == n,
                                // ~0 is -1 and the shift yields 1. With metadata length 3, word 0
                                // covers keys 0 to 7 and word 1 keys 8 to 14.
                                int slotCount = 8 - ((~(i - n)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A marker below 128, with its high bit clear, marks a full
                                    // slot whose key sits at index i * 8 + slot in elements.
                                    if ((word & 255) < 128) {
                                        Object key = keys[(i << 3) + slot];
                                        ((ControlledComposition) this.second).recordWriteOf(key);
                                    }
                                    // Shifting by 8 moves the next slot's marker into the low
                                    // byte.
                                    word >>= 8;
                                }
                                // Only word n has fewer than 8 slots, so this ends the scan after
                                // it; if word n was skipped by the mask test, the i == n check
                                // ends the loop instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == n) break;
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 26:
                    return ((SealedClassSerializer) this.second).getDescriptor();

                case 27: {
                    android.content.Context context = (android.content.Context) this.first;
                    ((SecurityViewModel) this.second).dismissPermissionDialog();
                    // The all-files access settings screens exist from API level R on, so older
                    // devices only get the dismissal.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        try {
                            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(android.net.Uri.parse("package:" + context.getPackageName()));
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                            // If the per-app screen cannot be opened, this opens the general list
                            // of apps with all-files access; a failure here is not caught.
                            context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 28:
                    ((SettingsViewModel) this.first).setThemeMode((ThemeMode) this.second);
                    return Unit.INSTANCE;
            }
        }

        else {
            // Nothing in the app builds this kind.
            throw new UnsupportedOperationException("Compose runtime ComposerImpl.stackTraceForValue: a search of the private SlotTable/SlotReader state (no public API)");
        }
    }
}
