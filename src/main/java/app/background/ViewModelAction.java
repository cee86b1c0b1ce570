/*
 * A no-argument Compose click callback bound to one PrivacyViewModel and a fixed kind. invoke
 * branches on kind and returns Unit, so one class serves every button of the screen.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;

/**
 * Privacy screen click actions (PrivacyScreenContent2): 0 clears the clipboard events, 1/2/3 select
 * the 24 h / 7 d / 30 d network period.
 */
public final class ViewModelAction implements Function0<Unit> {
    public final PrivacyViewModel viewModel;
    public final int kind;

    public ViewModelAction(PrivacyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearClipboardEvents();
                break;
            case 1:
                this.viewModel.setNetworkPeriod(24);
                break;
            case 2:
                // 168 is 7 × 24 hours.
                this.viewModel.setNetworkPeriod(168);
                break;
            // Every kind other than 0, 1 and 2 lands here, so an unexpected kind selects the
            // 30-day period (720 = 30 × 24 hours) instead of doing nothing.
            default:
                this.viewModel.setNetworkPeriod(720);
                break;
        }
        return Unit.INSTANCE;
    }
}
