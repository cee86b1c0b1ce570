package app.background;

import kotlin.jvm.functions.Function1;

/**
 * The Battery screen's item keys: 5 an app of the drain list (its package), 6 a running service
 * (package and class, as a ComponentName flattens them).
 */
public final class ReadOnlyCallback implements Function1 {
    public final int kind;

    public ReadOnlyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 5) {
            return ((AppUsageEntry) item).getPackageName();
        }
        RunningServiceEntry service = (RunningServiceEntry) item;
        return service.getPackageName() + "/" + service.getServiceName();
    }
}
