/*
 * Value holder keyed by an owner object and a long composite key, with equality and hashing built
 * from both.
 */
package app.background;

public final class PredictiveBackHandlerInfo extends SearchIconHolder {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackHandlerInfo)) {
            return false;
        }
        PredictiveBackHandlerInfo predictiveBackHandlerInfo = (PredictiveBackHandlerInfo) obj;
        // Equality.areEqual compares owner values, and the keys must match exactly.
        return Equality.areEqual(this.owner, predictiveBackHandlerInfo.owner) && this.compositeKey == predictiveBackHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // For example, an owner hash of 2 and a key of 5 give Long.hashCode(5) + 2 * 31 = 5 + 62 =
        // 67. A null owner makes this throw.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
