package app.background;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that opens a system settings page from a context; kind 3 opens Usage Access (the network section's grant button). */
public final class ContextAction implements Function0<Unit> {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 3) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
