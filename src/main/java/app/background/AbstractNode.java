/*
 * Abstract base for a node that subclasses complete with filter, target and attachment hooks
 * (detach, release, dispose, bind) and with state queries such as paused, ready, enabled and
 * timeout. onSetup, reset, onStop and onComposed do nothing by default, so a subclass overrides
 * only the ones it needs.
 */
package app.background;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public abstract class AbstractNode {
    public abstract void applyFilters(Set filters);
    public abstract Target createTarget(Config config);
    public abstract void detach(Attachment declaration);
    public abstract void release(Attachment indexed);
    public abstract void dispose(Attachment whenDisposed);
    public void onSetup(ComposerImpl composer) {}

    public abstract void bind(Attachment declaration, Function2 block);
    public abstract boolean isPaused();
    public abstract boolean isReady();
    public abstract boolean isEnabled();
    public abstract long getTimeout();
    public abstract ActionCallback getConfig();
    public abstract TaskContext getState();
    public void reset() { }

    /**
     * Every subclass that does not override this shares the single StatsDefaults.INSTANCE map.
     */
    public CompositionLocalMap getDefaults() {
        return StatsDefaults.INSTANCE;
    }
    public void onStop() { }
    public void onComposed(Composer owner) { }
}
