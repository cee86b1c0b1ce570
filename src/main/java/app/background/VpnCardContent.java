package app.background;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the VPN card (PermissionScreens variant 4), drawn by VpnCardBody. The launcher is the
 * consent launcher whose callback shares vpnState.
 */
public final class VpnCardContent implements Function3 {
    public final Context context;
    public final ActivityResultLauncher<Intent> launcher;
    public final MutableState vpnState;
    public final int kind;

    public VpnCardContent(Context context, ActivityResultLauncher<Intent> launcher, MutableState vpnState, int kind) {
        this.context = context;
        this.launcher = launcher;
        this.vpnState = vpnState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        VpnCardBodyKt.VpnCardBody(this.context, this.launcher, this.vpnState, composer, 0);
        return Unit.INSTANCE;
    }
}
