/*
 * Exposes a BackingHashMap as a mutable set. Element operations forward to the map's key methods,
 * the size comes from the map's size field, and iteration uses a BackingIterator over the map. The
 * bulk operations call checkMutable on the map and then use the inherited loops from
 * MutableSetBase. EMPTY is a shared instance that wraps BackingHashMap.EMPTY.
 */
package app.background;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MutableSetWrapper extends MutableSetBase implements Serializable {

    public final BackingHashMap backing;
    public static final MutableSetWrapper EMPTY;
    static {
        BackingHashMap w = BackingHashMap.EMPTY;
        MutableSetWrapper emptySet = new MutableSetWrapper(BackingHashMap.EMPTY);
        EMPTY = emptySet;
    }

    public MutableSetWrapper(BackingHashMap backing) {
        super(0);
        Checks.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public MutableSetWrapper() {
        this(new BackingHashMap());
    }

    @Override
    public final int getSize() {
        return this.backing.size;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports true only when addKey returns an index of 0 or more.
        return this.backing.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "elements");
        // The mutability check runs before the inherited loop over the elements begins.
        this.backing.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BackingHashMap w = this.backing;
        w.getClass();
        return new BackingIterator(w, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        BackingHashMap w = this.backing;
        w.checkMutable();
        int indexOf = w.indexOf(obj);
        // A missing element gives a negative index, so the method returns false and leaves the map
        // untouched.
        if (indexOf < 0) {
            return false;
        }
        w.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "elements");
        this.backing.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Checks.checkNotNullParameter(collection, "elements");
        this.backing.checkMutable();
        return super.retainAll(collection);
    }
}
