package app.background;

import kotlin.jvm.functions.Function1;

/**
 * The lazy lists' item keys: 5 an app of the Battery drain list (its package), 6 a running service
 * (package and class, as a ComponentName flattens them), 14 an installed app of the Privacy
 * permissions list (its package).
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
        if (this.kind == 14) {
            return ((InstalledApp) item).getPackageName();
        }
        RunningServiceEntry service = (RunningServiceEntry) item;
        return service.getPackageName() + "/" + service.getServiceName();
    }
}
