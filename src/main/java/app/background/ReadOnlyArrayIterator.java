package app.background;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, ReadOnlyMarker {
    public int index;
    public int length;
    /**
     * Starts on ArrayNode.EMPTY.buffer with index and length 0, so hasNext is false until setState
     * is called.
     */
    public Object[] array = ArrayNode.EMPTY.buffer;

    /**
     * length is the exclusive end and index the next position. A length shorter than the array
     * hides its tail.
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
