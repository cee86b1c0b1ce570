package app.background;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.selvitec.guard.protection.GuardVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Web Protection switch's onCheckedChange. kind 6 is the only kind the code builds: the VPN
 * switch of the protection screen and of the VPN card.
 */
public final class VpnToggleLambda implements Function1 {
    public final Context context;
    public final VpnController controller;
    public final State state;
    public final int kind;

    public VpnToggleLambda(Context context, VpnController controller, State state, int kind) {
        this.context = context;
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean enable = (Boolean) arg;
        MutableState state = (MutableState) this.state;
        Context context = this.context;
        Intent service = new Intent(context, GuardVpnService.class);
        if (enable) {
            // prepare returns an intent only while the app lacks VPN consent; the consent
            // screen's callback then sets the state and starts the service.
            Intent consent = VpnService.prepare(context);
            if (consent != null) {
                this.controller.requestConsent(consent);
                return Unit.INSTANCE;
            }
            state.setValue(Boolean.TRUE);
            context.startService(service);
        } else {
            state.setValue(Boolean.FALSE);
            context.stopService(service);
        }
        return Unit.INSTANCE;
    }
}
