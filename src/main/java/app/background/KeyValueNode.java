/*
 * Immutable map entry that also serves as a doubly linked list node. Key and value are fixed,
 * while the public next and previous links can be rewired by the list that owns the node; setValue
 * always throws.
 */
package app.background;

import java.util.Map;

public final class KeyValueNode implements Map.Entry {
    public final Object key;

    public KeyValueNode next;
    public KeyValueNode previous;

    public final Object value;

    public KeyValueNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof KeyValueNode) {
            KeyValueNode that = (KeyValueNode) other;
            Object thisKey = this.key;

            // Key and value are compared with equals on this side, so a null key or value here
            // throws NullPointerException. Equality holds only against other KeyValueNode
            // instances, not against any Map.Entry.
            if (thisKey.equals(that.key)) {
                if (value.equals(that.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as the Map.Entry contract defines for non-null parts.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
