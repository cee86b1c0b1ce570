/*
 * Holds one app, an action kind and a State; invoking it writes the app into that State, so
 * anything observing the State sees the new selection.
 */
package app.background;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on an installed-app row (HistoryListContent 0); kind 3 selects the app, which opens its detail sheet. */
public final class AppSelectAction implements Function0 {
    public final InstalledApp app;
    public final int kind;
    public final State selectedState;

    public AppSelectAction(InstalledApp app, int kind, State selectedState) {
        this.app = app;
        this.kind = kind;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // Only kind 3 is handled and any other kind throws; the State is cast to MutableState, so
        // a read-only State would fail with ClassCastException.
        if (this.kind != 3) {
            throw new IllegalArgumentException("Unknown app action " + this.kind);
        }
        ((MutableState) this.selectedState).setValue(this.app);
        return Unit.INSTANCE;
    }
}
