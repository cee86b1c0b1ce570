package app.background;

public final class DiffCallback {
    public final DiffCallbacks callbacks;
    public ListNode oldItems;
    public int offset;
    public ItemList oldList;
    public ItemList newList;
    public boolean detectMoves;

    public DiffCallback(DiffCallbacks callbacks, ListNode oldItems, int offset, ItemList oldList, ItemList newList, boolean detectMoves) {
        this.callbacks = callbacks;
        this.oldItems = oldItems;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    /**
     * Positions are relative; offset is added to both so they index the backing arrays.
     */
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemList oldList = this.oldList;
        int offset = this.offset;
        DiffItem oldItem = (DiffItem) oldList.items[oldItemPosition + offset];
        DiffItem newItem = (DiffItem) this.newList.items[offset + newItemPosition];
        // Two items count as the same item when they are equal or merely share a runtime class.
        // Null items throw here.
        return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
