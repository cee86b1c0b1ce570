/*
 * Supplies per-index item content for lazy lists in three variants chosen by switchId. Variant 0
 * renders InstalledApp rows, 1 renders ScanHistoryEntry rows with first and last flags, and any
 * other value renders AppScanResult threat items. Every variant first folds scope and index
 * comparisons into changed and skips the item when nothing differs. Otherwise it looks the entry
 * up in items and remembers its click callbacks, so the same entry keeps the same callback objects
 * across recompositions.
 */
package app.background;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import com.selvitec.guard.data.local.ScanHistoryEntry;

import java.util.List;

public final class HistoryListContent extends Lambda implements Function4 {
    public final int switchId;
    public final List items;
    /**
     * Handed to the actions in variant 0 and the default variant; in variant 1 its value must be a
     * List, whose last index marks the final row.
     */
    public final State selectedState;

    public HistoryListContent(List items, State selectedState, int switchId) {
        super(4);
        this.switchId = switchId;
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        boolean isFirst = false;
        switch (this.switchId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The 6 and 48 masks test whether the caller already supplied comparison bits for
                // scope and index. Only when it did not are they computed here: 4 or 32 for a
                // change, 2 or 16 for none.
                if ((changed & 6) == 0) {
                    changed |= composerImpl.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composerImpl.changed(index) ? 32 : 16;
                }
                // Skipping needs bits 1, 4 and 7 set and bit 0 clear. An unchanged scope and index
                // give 2 and 16, so with bit 7 from the caller the masked value is 146. A changed
                // index adds 32 instead, which leaves bit 4 clear and makes the body run.
                if ((changed & 147) == 146 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // index indexes items directly; an index at or past the list size throws.
                InstalledApp installedApp = (InstalledApp) this.items.get(index);
                // The inner replace group gives the remembered callback its own slot, so
                // rememberedValue reads what this group stored on the previous composition.
                composerImpl.startReplaceGroup(-3458506);
                composerImpl.startReplaceGroup(1939552200);
                boolean appChanged = composerImpl.changed(installedApp);
                Object remembered = composerImpl.rememberedValue();
                // A new AppSelectAction is stored with i0 only when the app changed or the slot
                // still holds Composer.Companion.getEmpty(). Otherwise the earlier object is reused.
                if (appChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AppSelectAction(installedApp, 3, this.selectedState);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                StatusComposables.InstalledAppRow(installedApp, onClick, composerImpl, 0);
                composerImpl.endReplaceGroup();
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if ((changed & 6) == 0) {
                    changed |= composerImpl2.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composerImpl2.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composerImpl2.getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ScanHistoryEntry scanHistoryEntry = (ScanHistoryEntry) this.items.get(index);
                composerImpl2.startReplaceGroup(1550735157);
                if (index == 0) {
                    isFirst = true;
                }
                State stateFlow = this.selectedState;
                // isLast is measured against the list held in selectedState, not items. With a
                // three-entry state list, index 2 is last; with a one-entry list, index 0 is both
                // first and last. The cast fails if the state holds anything but a List.
                boolean isLast = index == CollectionsKt.getLastIndex((List) stateFlow.getValue());
                Dialog2Kt.ScanHistoryItem(scanHistoryEntry, isFirst, isLast, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if ((changed & 6) == 0) {
                    changed |= composerImpl3.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composerImpl3.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composerImpl3.getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AppScanResult appScanResult = (AppScanResult) this.items.get(index);
                composerImpl3.startReplaceGroup(-1673082221);
                // Two ScanResultAction callbacks, codes 0 and 1, sit in separate replace groups so
                // each keeps its own slot. Each is rebuilt only when appScanResult compares
                // changed or its slot is still empty.
                composerImpl3.startReplaceGroup(-1855084730);
                boolean resultChanged = composerImpl3.changed(appScanResult);
                Object firstCached = composerImpl3.rememberedValue();
                if (resultChanged || firstCached == Composer.Companion.getEmpty()) {
                    firstCached = new ScanResultAction(appScanResult, this.selectedState, 0);
                    composerImpl3.updateRememberedValue(firstCached);
                }
                Function0 action = (Function0) firstCached;
                composerImpl3.endReplaceGroup();
                composerImpl3.startReplaceGroup(-1855083450);
                boolean resultChanged2 = composerImpl3.changed(appScanResult);
                Object secondCached = composerImpl3.rememberedValue();
                if (resultChanged2 || secondCached == Composer.Companion.getEmpty()) {
                    secondCached = new ScanResultAction(appScanResult, this.selectedState, 1);
                    composerImpl3.updateRememberedValue(secondCached);
                }
                Function0 secondAction = (Function0) secondCached;
                composerImpl3.endReplaceGroup();
                OnboardingScreens.ThreatItem(appScanResult, action, secondAction, composerImpl3, 0);
                composerImpl3.endReplaceGroup();
                return Unit.INSTANCE;
        }
    }
}
