/*
 * Keeps an element and a state for each of pb.b slots in one AtomicReferenceArray, and clears a
 * slot when h is called. h maps an index that may lie in an upper half onto a slot. It rereads
 * that slot's state until it can act, and swaps in a new state with casState. It then clears the
 * element with setElement and calls finishSlot, which notifies the channel only for lower-half
 * indexes. getState, setState, setElement and casState all rely on the same layout, with two
 * entries per slot.
 */
package app.background;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends H20
{
    /**
     * The channel whose J method receives absolute slot positions from finishSlot. It is checked
     * for null before each use.
     */
    public final nb channel;
    // Two entries per slot: the element at 2 * index, the state at 2 * index + 1.
    public final AtomicReferenceArray states;

    /**
     * id, previous and count go to the H20 superclass. count does not size the array, which always
     * holds 2 * pb.b entries; with pb.b of 32 that is 64 entries for 32 slots.
     */
    public ChannelSegment(long id, ChannelSegment previous, nb channel, int count) {
        super(id, previous, count);
        this.channel = channel;
        this.states = new AtomicReferenceArray<>(2 * pb.b);
    }

    @Override
    public final int g() {
        // Matches the slot count the array was sized for in the constructor.
        return pb.b;
    }

    @Override // app.background.H20
    public final void h(int index, CoroutineContext context) {
        boolean upperHalf;
        int slot;
        int size = pb.b;
        // An index at or past pb.b lands in the upper half. With pb.b = 32, index 35 gives slot 3
        // with upperHalf true, while index 5 gives slot 5 with upperHalf false.
        if (index >= size) {
            upperHalf = true;
        } else {
            upperHalf = false;
        }
        if (upperHalf) {
            slot = index - size;
        } else {
            slot = index;
        }
        this.states.get(slot * 2);
        while (true) {
            Object state = getState(slot);
            // Pg0 and Qg0 states are replaced through a compare-and-set. Any other state is
            // matched against the pb constants below.
            if (!(state instanceof Pg0) && !(state instanceof Qg0)) {
                // If the slot already holds pb.j or pb.k, the element is cleared and the method
                // returns without calling finishSlot.
                if (state != pb.j && state != pb.k) {
                    // read the state again until it settles
                    if (state == pb.g) {
                        continue;
                    }
                    if (state == pb.f) {
                        continue;
                    }
                    // pb.i, pb.d and pb.l end the call with nothing changed. Any state not listed
                    // here throws IllegalStateException.
                    if (state != pb.i) {
                        if (state == pb.d) {
                            return;
                        }
                        if (state == pb.l) {
                            return;
                        }
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                    return;
                } else {
                    setElement(slot, null);
                    if (upperHalf) {
                        Intrinsics.checkNotNull(this.channel);
                    }
                    return;
                }
            } else {
                // Upper-half slots get pb.j and lower-half slots get pb.k. When the swap fails,
                // the loop rereads the state and decides again.
                if (casState(state, slot, upperHalf ? pb.j : pb.k)) {
                    break;
                }
            }
        }
        // The element is cleared only after the state swap succeeds. finishSlot gets !upperHalf,
        // so only lower-half indexes reach the channel.
        setElement(slot, null);
        finishSlot(slot, !upperHalf);
        if (upperHalf) {
            Intrinsics.checkNotNull(this.channel);
        }
    }

    /**
     * index is a slot number and is mapped to 2 * index + 1. A spurious compareAndSet failure is
     * retried while the stored value still equals expected. false is returned only once some other
     * value has replaced it.
     */
    public final boolean casState(Object expected, int index, Object update) {
        AtomicReferenceArray states = this.states;
        int stateIndex = index * 2 + 1;
        do {
            if (states.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (states.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }
    public final void finishSlot(int index, boolean notify) {
        if (notify) {
            Intrinsics.checkNotNull(this.channel);
            // The position is field c times pb.b plus the slot. With c = 2, pb.b = 32 and slot 3
            // this gives 67.
            this.channel.J((this.c * (long) pb.b) + index);
        }
        // i() runs whether or not the channel was notified.
        i();
    }

    public final void setElement(int index, Object element) {
        this.states.set(index * 2, element);
    }

    public final void setState(int index, gq state) {
        this.states.set((index * 2) + 1, state);
    }
}
