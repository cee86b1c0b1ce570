/*
 * Wraps an integer type so equality, hashing and the printed form depend only on that integer;
 * subclass instances never equal a base instance.
 */
package app.background

class PointerIconType(val type: Int) : UsageDefaults {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PointerIconType

        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }
}
