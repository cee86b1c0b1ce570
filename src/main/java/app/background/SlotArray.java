/*
 * Fixed-size holder that pairs a CoroutineContext with two arrays of equal length i, one for
 * values and one for thread context elements; count starts at 0.
 */
package app.background;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotArray {
    public int count;
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] elements;

    public SlotArray(int i, CoroutineContext coroutineContext) {
        this.owner = coroutineContext;
        this.values = new Object[i];
        this.elements = new ThreadContextElement[i];
    }
}
