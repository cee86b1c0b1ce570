/*
 * Base iterator over a slice of an Object array. index is the next position and length is the end,
 * and setState retargets array, length and index together. Subclasses supply next, and remove
 * always throws.
 */
package app.background;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, KMappedMarker {
    public int index;
    public int length;
    /**
     * Starts on TrieNode.EMPTY.buffer with index and length 0, so hasNext is false until setState
     * is called.
     */
    public Object[] array = TrieNode.Companion.getEMPTY$runtime_release().getBuffer$runtime_release();

    /**
     * Arguments are not checked: an index at or past length makes hasNext false at once.
     */
    public final void setState(Object[] array, int length, int index) {
        this.array = array;
        this.length = length;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.length;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
