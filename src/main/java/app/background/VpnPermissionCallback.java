/*
 * Activity-result callback that writes a permission outcome into a Compose state. Modes 0 and 1
 * ignore the result's contents and check the device again: mode 0 asks whether the accessibility
 * service is enabled, mode 1 asks PermissionStatus whether its permission is granted. Other modes
 * treat the result as the user's answer to the VPN consent request.
 */
package app.background;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.selvitec.guard.accessibility.GuardAccessibilityService;
import com.selvitec.guard.protection.GuardVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VpnPermissionCallback implements Function1 {
    public final int mode;
    public final Context context;
    public final MutableState state;

    public VpnPermissionCallback(int mode, Context context, MutableState state) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        int mode = this.mode;
        // The argument is cast before the mode switch, so every mode needs an ActivityResult; each
        // branch then rejects null.
        ActivityResult outcome = (ActivityResult)arg;
        // Modes 0 and 1 refresh a permission state, any other mode handles the VPN consent result
        switch(mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(outcome, "it");
                GuardAccessibilityService instance = GuardAccessibilityService.instance;
                state.setValue(AccessibilityStatus.isServiceEnabled(context));
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(outcome, "it");
                state.setValue(PermissionStatus.isGranted(context));
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(outcome, "result");
                // Result code -1 is Activity.RESULT_OK; on consent the state turns true and the
                // VPN service is started at once.
                if(outcome.getResultCode() == -1) {
                    state.setValue(Boolean.TRUE);
                    context.startService(new Intent(context, GuardVpnService.class));
                }
                else {
                    state.setValue(Boolean.FALSE);
                    // On denial the state becomes false and a short toast (duration 0) tells the
                    // user.
                    Toast.makeText(context, "VPN permission denied", 0).show();
                }
                return unit;
            }
        }
    }
}
