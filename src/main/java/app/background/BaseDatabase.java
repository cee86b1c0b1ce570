package app.background;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class BaseDatabase extends DatabaseBase implements Closeable, AutoCloseable {
    static {
        // Class loading fails if DatabaseBase.KEY is null.
        Intrinsics.checkNotNullParameter(DatabaseBase.KEY, "baseKey");
    }

    /**
     * Subclasses supply the executor for background work.
     */
    public abstract Executor backgroundExecutor();
}
