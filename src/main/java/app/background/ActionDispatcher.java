/*
 * Renders one onboarding step when invoked as a Function2 with a composer and a changed value. The
 * constructor fixes which step through kind and which Context it gets. invoke switches on kind: 0
 * is location, 1 accessibility, 2 notification, 3 permissions, and any other value falls through
 * to the all-files step.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

public final class ActionDispatcher implements Function2 {
    /**
     * Picks the step in invoke; any value outside 0 to 3, negatives included, renders the
     * all-files step.
     */
    public final int kind;
    public final Context context;

    public ActionDispatcher(Context context, int tag, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each branch passes the step a changed value derived from the constant 1 through
        // updateChangedFlags, not from changedArg. It then returns Unit.INSTANCE as the Function2
        // result.
        switch (this.kind) {
            case 0:
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.LocationStep(this.context, composer, interleaveBits);
                return Unit.INSTANCE;
            case 1:
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.AccessibilityStep(this.context, composer, interleaveBits2);
                return Unit.INSTANCE;
            case 2:
                int interleaveBits3 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.NotificationStep(this.context, composer, interleaveBits3);
                return Unit.INSTANCE;
            case 3:
                int interleaveBits4 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.PermissionsStep(this.context, composer, interleaveBits4);
                return Unit.INSTANCE;
            default:
                int interleaveBits5 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.AllFilesStep(this.context, composer, interleaveBits5);
                return Unit.INSTANCE;
        }
    }
}
