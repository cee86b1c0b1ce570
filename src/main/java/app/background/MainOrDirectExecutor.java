package app.background;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

/**
 * Where a task runs is fixed by the variant given at construction.
 */
public final class MainOrDirectExecutor implements Executor {
    public final int variant;

    public MainOrDirectExecutor(int variant) {
        this.variant = variant;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Variant 0 hands the task to the shared disk-IO executor; any other variant runs it inline.
        switch (variant) {
            case 0:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                // Runs on the caller's thread, so any exception from the task reaches the caller
                // of execute.
                runnable.run();
                return;
        }
    }
}
