/*
 * Lets an OptimizerViewModel command run as a no-argument callback: the action code chosen at
 * construction picks which model method runs, and each call returns Unit.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.selvitec.guard.ui.viewmodel.OptimizerViewModel;

public final class OptimizerActionHandler implements Function0 {
    /**
     * Fixed code from 0 to 5 that selects the model call. Any other value, negative ones included,
     * falls to the default branch.
     */
    public final int action;
    public final OptimizerViewModel model;

    public OptimizerActionHandler(OptimizerViewModel optimizerViewModel, int action) {
        this.action = action;
        this.model = optimizerViewModel;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 2 and 5 all run killAllKillable. 1 clears caches, 3 starts a duplicate scan and
        // 4 hibernates all. For example, code 7 ends up in clearKillResult.
        switch (this.action) {
            case 0:
                this.model.killAllKillable();
                return Unit.INSTANCE;
            case 1:
                this.model.clearAllCaches();
                return Unit.INSTANCE;
            case 2:
                this.model.killAllKillable();
                return Unit.INSTANCE;
            case 3:
                this.model.startDuplicateScan();
                return Unit.INSTANCE;
            case 4:
                this.model.hibernateAll();
                return Unit.INSTANCE;
            case 5:
                this.model.killAllKillable();
                return Unit.INSTANCE;
            default:
                this.model.clearKillResult();
                return Unit.INSTANCE;
        }
    }
}
