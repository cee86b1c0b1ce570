/*
 * Moves a block of work onto an Executor once a completer handle arrives. The constructor captures
 * the executor, scope, key, block and completion listener. launch wraps them, together with the
 * handle, in a LaunchTask, submits it and returns Unit.INSTANCE at once. The task therefore runs
 * on whatever thread the executor picks, not inside the launch call.
 */
package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class ExecutorLauncher implements CompleterResolver {
    public final Executor executor;
    public final Object scope;
    public final String key;
    public final Function0 block;
    public final CompletionListener handler;

    public ExecutorLauncher(Executor executor, Object scope, String key, Function0 block, CompletionListener handler) {
        this.executor = executor;
        this.scope = scope;
        this.key = key;
        this.block = block;
        this.handler = handler;
    }

    @Override
    public final Object launch(CompleterHandle completerHandle) {
        Executor executor = this.executor;
        Object scope = this.scope;
        String key = this.key;
        Function0 block = this.block;
        CompletionListener handler = this.handler;
        executor.execute(new LaunchTask(scope, key, block, handler, completerHandle, 1));
        return Unit.INSTANCE;
    }
}
