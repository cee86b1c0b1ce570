/*
 * An untyped Function1 for a Settings switch. It casts its argument to Boolean and forwards it to
 * one of two SettingsViewModel setters, chosen by kind.
 */
package app.background;

import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A Settings switch's onCheckedChange (SettingsContentLambda 3 and 5): kind 1 install scan, 2 notifications. */
public final class ViewModelToggle implements Function1 {
    public final SettingsViewModel viewModel;
    public final int kind;

    public ViewModelToggle(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast unboxes the argument, so a null or non-Boolean argument throws before reaching
        // the view model.
        boolean enabled = (Boolean) arg;
        if (this.kind == 1) {
            this.viewModel.setInstallScanEnabled(enabled);
        } else {
            this.viewModel.setNotificationsEnabled(enabled);
        }
        return Unit.INSTANCE;
    }
}
