/*
 * LifecycleOwner that exposes a given Lifecycle unchanged, so lifecycle-aware code can observe it
 * through this owner.
 */
package app.background;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class RootNodeProvider implements LifecycleOwner {
    public final Lifecycle target;

    public RootNodeProvider(Lifecycle target) {
        this.target = target;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.target;
    }
}
