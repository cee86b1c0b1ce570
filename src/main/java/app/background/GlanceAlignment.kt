/*
 * Holds a horizontal and a vertical int with value equality. toString renders each part through
 * w1.b and y1.b, and ZeroZero and OneOne are shared instances.
 */
package app.background

public class GlanceAlignment(
    public val horizontal: Int,
    public val vertical: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlanceAlignment) return false
        return this.horizontal == other.horizontal && this.vertical == other.vertical
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, so equal alignments always hash alike; for OneOne this gives
        // 1*31 + 1 = 32.
        return Integer.hashCode(this.horizontal) * 31 + Integer.hashCode(this.vertical)
    }

    override fun toString(): String {
        return "Alignment(" +
                "horizontal=" + w1.b(this.horizontal) + ", " +
                "vertical=" + y1.b(this.vertical) + ")"
    }

    public companion object {
        @JvmField
        public val ZeroZero: GlanceAlignment = GlanceAlignment(0, 0)

        @JvmField
        public val OneOne: GlanceAlignment = GlanceAlignment(1, 1)
    }
}
