/*
 * Binary min-heap of long keys whose entries keep stable int handles while they move. keys and
 * slots run in parallel by heap position, with slots naming the handle stored at each position.
 * links maps each live handle to its current position and chains free handles starting at
 * freeHead. insert hands out a handle, and swap keeps slots and links in step as keys move.
 */
package app.background;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedPriorityQueue {
    public Object keys;
    public Object links;
    public int size;
    public Object slots;
    public int freeHead;

    /**
     * keys, slots and links must already hold long[], int[] and int[] arrays. The parameter is the
     * single key being added.
     */
    public int insert(long keys) {
        int needed = this.size + 1;
        long[] currentKeys = (long[]) this.keys;
        int length = currentKeys.length;
        if (needed > length) {
            int newLength = length * 2;
            long[] grownKeys = new long[newLength];
            int[] grownSlots = new int[newLength];
            ArraysKt.copyInto(currentKeys, grownKeys, 0, 0, currentKeys.length);
            ArraysKt.copyInto((int[]) this.slots, grownSlots, 0, 0, ((int[]) this.slots).length);
            this.keys = grownKeys;
            this.slots = grownSlots;
        }
        int index = this.size;
        this.size = index + 1;
        int linksLength = ((int[]) this.links).length;
        if (this.freeHead >= linksLength) {
            int newLinksLength = linksLength * 2;
            int[] grownLinks = new int[newLinksLength];
            // Every free entry points at the next one.
            for (int link = 0; link < newLinksLength; link++) {
                grownLinks[link] = link + 1;
            }
            // Old entries are copied over the fresh chain, so only the new upper half keeps its
            // link+1 values. For example, growing from 4 to 8 leaves entries 4 to 7 pointing at 5
            // to 8.
            ArraysKt.copyInto((int[]) this.links, grownLinks, 0, 0, ((int[]) this.links).length);
            this.links = grownLinks;
        }
        int handle = this.freeHead;
        int[] links = (int[]) this.links;
        // Pops the head of the free list, then reuses that entry to record the handle's heap
        // position.
        this.freeHead = links[handle];
        long[] heap = (long[]) this.keys;
        heap[index] = keys;
        ((int[]) this.slots)[index] = handle;
        links[handle] = index;
        int parent;
        // Sift the new key up while its parent is larger.
        for (; index > 0; index = parent) {
            // The parent of position i is (i-1)/2. For example, i=5 gives (6>>1)-1 = 2.
            parent = (index + 1 >> 1) - 1;
            // Stops on ties, so an equal key stays below the one already there.
            if (Intrinsics.compare(heap[parent], keys) <= 0) {
                break;
            }
            swap(parent, index);
        }
        return handle;
    }

    public void swap(int first, int second) {
        long[] heap = (long[]) this.keys;
        int[] slots = (int[]) this.slots;
        int[] links = (int[]) this.links;
        long key = heap[first];
        heap[first] = heap[second];
        heap[second] = key;
        int slot = slots[first];
        slots[first] = slots[second];
        slots[second] = slot;
        // Rewrites links after the slots swap so that each handle still finds its key's new
        // position.
        links[slots[first]] = first;
        links[slots[second]] = second;
    }
}
