/*
 * Emits node operations into writer.c. Each operation is a W call with a token, after which its
 * arguments are stored in the e or g array at an offset taken from the last c entry. Removals at
 * one index are merged in pending fields, and any other call writes them out first.
 * flushPendingOperations always writes pending skips and nodes before a remove or a move, so
 * earlier work stays ahead in the list. finishNode either pops a pending node or counts a skip,
 * and seek only writes forward distances.
 */
package app.background;

import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

/**
 * Records node edits into a change list, batching pending skips, removals and moves.
 */
public final class DeferredEditor {

    public final ComposerImpl composer;

    public final pA pendingUpdates;

    public yc writer;

    /**
     * Nodes waiting to be written. finishNode pops the newest, and flushPendingNodes writes all of
     * them in one operation.
     */
    public final ArrayList pendingNodes;

    /**
     * The position last written by seek. Only the gap from here to the new target is emitted.
     */
    public int seekPosition;

    /**
     * -1 means no pending removal. A value of 0 or more makes flushPendingOperations write a
     * remove instead of a move.
     */
    public int pendingRemoveStart;

    public int pendingRemoveCount;

    /**
     * Read by flushPendingOperations only when pendingRemoveStart is -1, and reset to -1 after the
     * move is written.
     */
    public int pendingMoveFrom;

    public int pendingMoveTo;

    /**
     * Counted by finishNode when no node is pending, and written as a single count by
     * flushPendingNodes.
     */
    public int pendingSkips;

    public boolean enabled;

    public boolean dirty;

    public DeferredEditor(ComposerImpl composer, yc writer) {
        this.composer = composer;
        this.writer = writer;
        this.pendingUpdates = new pA();
        this.enabled = true;
        this.pendingNodes = new ArrayList<>();
        this.pendingRemoveStart = -1;
        this.pendingMoveFrom = -1;
        this.pendingMoveTo = -1;
    }

    /**
     * The four arguments land in consecutive object slots in the order first, second, third,
     * fourth, even though the stores below run in a different order.
     */
    public final void recordObjectOperation(wJ first, eh second, xJ third, xJ fourth) {
        dP operations = this.writer.c;
        operations.W(xO.c);
        // The object slot is h minus the b of the last c entry.
        int valueIndex = operations.h - operations.c[operations.d - 1].b;
        Object[] values = operations.g;
        values[valueIndex] = first;
        values[valueIndex + 1] = second;
        values[valueIndex + 3] = fourth;
        values[valueIndex + 2] = third;
    }

    public final void finishNode() {
        // Pending removes or moves are written before the node list is touched.
        flushPendingOperations();
        ArrayList pendingNodes = this.pendingNodes;
        if (!pendingNodes.isEmpty()) {
            pendingNodes.remove(pendingNodes.size() - 1);
            return;
        }
        this.pendingSkips++;
    }

    public final void flushPendingNodes() {
        int skips = this.pendingSkips;
        if (skips > 0) {
            dP operations = this.writer.c;
            operations.W(YO.c);
            // The skip count is stored at f minus the a of the last c entry, and then reset so it
            // is written only once.
            operations.e[operations.f - operations.c[operations.d - 1].a] = skips;
            this.pendingSkips = 0;
        }

        ArrayList pendingNodes = this.pendingNodes;
        if (!pendingNodes.isEmpty()) {
            yc writer = this.writer;
            int size = pendingNodes.size();
            // Copied into an array so the list can be cleared after Ff0.B has written it.
            Object[] nodes = new Object[size];
            for (int index = 0; index < size; index++) {
                nodes[index] = pendingNodes.get(index);
            }
            if (size != 0) {
                dP operations = writer.c;
                operations.W(AO.c);
                Ff0.B(operations, 0, nodes);
            }
            pendingNodes.clear();
        }
    }

    public final void flushPendingOperations() {
        int count = this.pendingRemoveCount;
        // Nothing is written unless count is positive. Both branches write pending skips and nodes
        // first.
        if (count > 0) {
            int removeStart = this.pendingRemoveStart;
            if (removeStart >= 0) {
                flushPendingNodes();
                dP operations = this.writer.c;
                operations.W(OO.c);
                int intIndex = operations.f - operations.c[operations.d - 1].a;
                int[] ints = operations.e;
                ints[intIndex] = removeStart;
                ints[intIndex + 1] = count;
                this.pendingRemoveStart = -1;
            } else {
                int moveTo = this.pendingMoveTo;
                int moveFrom = this.pendingMoveFrom;
                flushPendingNodes();
                dP operations = this.writer.c;
                operations.W(LO.c);
                int intIndex = operations.f - operations.c[operations.d - 1].a;
                int[] ints = operations.e;
                // A move fills three consecutive ints in the order from, to, count.
                ints[intIndex + 1] = moveTo;
                ints[intIndex] = moveFrom;
                ints[intIndex + 2] = count;
                this.pendingMoveFrom = -1;
                this.pendingMoveTo = -1;
            }
            // Reset after either branch so the same batch is never written twice.
            this.pendingRemoveCount = 0;
        }
    }

    public final void seek(boolean atEnd) {
        ComposerImpl composer = this.composer;
        int target;
        if (atEnd) {
            // atEnd selects composer.G.i; otherwise composer.G.g is the target.
            target = composer.G.i;
        } else {
            target = composer.G.g;
        }
        // With seekPosition 4 and target 9, a distance of 5 is written and seekPosition becomes 9.
        // A negative distance is reported to ch.c and nothing is written.
        int distance = target - this.seekPosition;
        if (distance < 0) {
            ch.c("Tried to seek backward");
        }
        if (distance > 0) {
            dP operations = this.writer.c;
            operations.W(tO.c);
            operations.e[operations.f - operations.c[operations.d - 1].a] = distance;
            this.seekPosition = target;
        }
    }

    public final void removeNodes(int index, int count) {
        if (count > 0) {
            // A negative index is reported to ch.c with the offending value.
            if ((index >= 0 ? 1 : 0) == 0) {
                ch.c("Invalid remove index " + index);
            }
            // Removals at the same start extend one batch, so removeNodes(3, 2) followed by
            // removeNodes(3, 4) gives start 3 with count 6. A different index writes the current
            // batch first.
            if (this.pendingRemoveStart == index) {
                this.pendingRemoveCount += count;
                return;
            }
            flushPendingOperations();
            this.pendingRemoveStart = index;
            this.pendingRemoveCount = count;
        }
    }
}
