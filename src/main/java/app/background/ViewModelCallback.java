/*
 * A switch callback bound to one PrivacyViewModel and a fixed kind. Compose passes the switch's
 * new checked value, and invoke forwards it to the view model.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.selvitec.guard.ui.viewmodel.PrivacyViewModel;

/** Privacy screen switch callbacks: 1 turns clipboard monitoring on or off. */
public final class ViewModelCallback implements Function1<Boolean, Unit> {
    public final PrivacyViewModel viewModel;
    public final int kind;

    public ViewModelCallback(PrivacyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean checked) {
        // For any other kind the call does nothing and still returns Unit.
        if (this.kind == 1) {
            this.viewModel.setClipboardMonitoring(checked);
        }
        return Unit.INSTANCE;
    }
}
