/*
 * Immutable hash map built on PersistentHashMapNode, where put returns a new map or this one and
 * never changes the receiver. Lookups check the argument's type first, so a non-Key argument gives
 * false, null or the default instead of a ClassCastException.
 */
package app.background;

public final class PersistentMap extends AbstractPersistentMap implements StatsMap {
    /**
     * Shared empty instance with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(PersistentHashMapNode.EMPTY, 0);

    public PersistentMap(PersistentHashMapNode persistentHashMapNode, int i) {
        super(persistentHashMapNode, i);
    }

    public final PersistentMap put(Key key, Value value) {
        int hashCode = key.hashCode();
        Modification modify = this.root.modify(hashCode, 0, key, value);
        // A null modification means the tree is unchanged, so the same map is returned; otherwise
        // size is adjusted by sizeDelta, for example 3 + 1 = 4 after adding a new key.
        return modify == null ? this : new PersistentMap((PersistentHashMapNode) modify.node, this.size + modify.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof Key) ? false : super.containsKey((Key) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof Value) ? false : super.containsValue((Value) obj);
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof Key) ? null : (Value) super.get((Key) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Key)) {
            return obj2;
        }
        // Falls back to the StatsMap default method after the Key check.
        return (Value) StatsMap.super.getOrDefault((Key) obj, (Value) obj2);
    }
}
