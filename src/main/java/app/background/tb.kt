/*
 * Pairs two Ce values with value semantics: equality needs the exact same class and equal a and b,
 * and the hash combines both with multiplier 31.
 */
package app.background

class tb(@JvmField val a: Ce, @JvmField val b: Ce) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as tb
        if (a != other.a) return false
        if (b != other.b) return false
        return true
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }
}
