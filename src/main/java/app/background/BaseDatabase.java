/*
 * Abstract coroutine dispatcher that can also be closed; subclasses supply the Executor that backs
 * background work through backgroundExecutor.
 */
package app.background;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseDatabase extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // Class loading fails if CoroutineDispatcher.Key is null.
        Intrinsics.checkNotNullParameter(CoroutineDispatcher.Key, "baseKey");
    }

    public abstract Executor backgroundExecutor();
}
