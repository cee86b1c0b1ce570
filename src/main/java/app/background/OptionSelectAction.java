package app.background;

import androidx.compose.runtime.MutableState;

import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A scan-interval menu item's click (SettingsContentLambda 2, kind 4): sets the interval (a running
 * schedule moves to it) and closes the menu, whose expanded flag is the state.
 */
public final class OptionSelectAction implements Function0 {
    public final SettingsViewModel viewModel;
    public final ModeOption option;
    public final MutableState state;
    public final int kind;

    public OptionSelectAction(SettingsViewModel viewModel, ModeOption option, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.option = option;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.setScanInterval(this.option);
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
