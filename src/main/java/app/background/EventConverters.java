package app.background;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores an InstallAction in install_events by its constant name.
 */
public final class EventConverters {
    public final String fromAction(InstallAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return action.name();
    }

    public final InstallAction toAction(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return InstallAction.valueOf(value);
    }
}
