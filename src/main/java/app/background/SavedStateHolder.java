/*
 * Wraps a SavedStateStore, built either from a screen entry and its route id or from a restored
 * Bundle.
 */
package app.background;

import android.os.Bundle;

public final class SavedStateHolder {
    public final SavedStateStore savedState;

    public SavedStateHolder(ScreenEntry entry) {
        this.savedState = new SavedStateStore(entry, entry.route.details.id);
    }

    public SavedStateHolder(Bundle state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The bundle is given this class's loader before use, so custom parcelable values in it
        // can be unpacked.
        state.setClassLoader(SavedStateHolder.class.getClassLoader());
        this.savedState = new SavedStateStore(state);
    }
}
