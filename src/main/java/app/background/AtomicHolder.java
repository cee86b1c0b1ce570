package app.background;

import java.util.concurrent.atomic.AtomicReference;

/**
 * pendingRef starts null and density starts at 0.
 */
public final class AtomicHolder {
    public final AtomicReference pendingRef = new AtomicReference(null);
    public final FloatState density = new FloatState(0.0f);
}
