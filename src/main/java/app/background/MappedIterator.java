/*
 * Read-only view over DualIterable's source that applies its transform to each element as next
 * hands it out. The underlying iterator is taken once in the constructor, so each MappedIterator
 * makes a single pass.
 */
package app.background;

import java.util.Iterator;

public final class MappedIterator implements Iterator, ReadOnlyIterator {
    public final Iterator iterator;
    public final DualIterable source;

    public MappedIterator(DualIterable dualIterable) {
        this.source = dualIterable;
        this.iterator = dualIterable.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.source.transform.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
