package app.background;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one KeyObject so that two wrappers count as equal exactly when their keys are equal.
 */
public final class KeyedValue extends KeyedBase {
    public final KeyObject key;

    public KeyedValue(KeyObject keyObject) {
        this.key = keyObject;
    }

    @Override
    public final KeyObject getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedValue)) {
            return false;
        }
        // Intrinsics.areEqual handles a null key on either side without throwing.
        return Intrinsics.areEqual(this.key, ((KeyedValue) obj).key);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences key, so a null key makes hashCode throw.
        return this.key.hashCode();
    }
}
