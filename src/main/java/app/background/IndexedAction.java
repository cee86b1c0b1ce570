package app.background;

import com.selvitec.guard.ui.viewmodel.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A view-model click action; kind 26 (the only one built) is the signature card's "Check for updates". */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.target).checkSignatureUpdates();
        return Unit.INSTANCE;
    }
}
