/*
 * Compares entries of two modifier-element vectors by position, both shifted by the same offset,
 * to decide whether an old element can be matched to a new one.
 */
package app.background;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback {
    public final NodeChain callbacks;
    public Modifier.Node oldItems;
    public int offset;
    public MutableVector oldList;
    public MutableVector newList;
    public boolean detectMoves;

    public DiffCallback(NodeChain callbacks, Modifier.Node oldItems, int offset, MutableVector oldList, MutableVector newList, boolean detectMoves) {
        this.callbacks = callbacks;
        this.oldItems = oldItems;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MutableVector oldList = this.oldList;
        int offset = this.offset;
        // The offset is added to both positions. With offset 2, old position 0 and new position 1
        // read content indices 2 and 3.
        Modifier.Element oldItem = (Modifier.Element) oldList.getContent()[oldItemPosition + offset];
        Modifier.Element newItem = (Modifier.Element) this.newList.getContent()[offset + newItemPosition];
        // Elements match when they are equal or merely share a runtime class. That lets an element
        // with changed parameters still be paired with the old one of the same kind.
        return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
