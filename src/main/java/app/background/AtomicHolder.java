/*
 * Holds a pending value in an AtomicReference, initially null, next to a snapshot float state for
 * density that starts at 0.
 */
package app.background;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference pendingRef = new AtomicReference(null);
    public final ParcelableSnapshotMutableFloatState density = new ParcelableSnapshotMutableFloatState(0.0f);
}
