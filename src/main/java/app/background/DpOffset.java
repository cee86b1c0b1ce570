package app.background;

/**
 * Two dp values packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class DpOffset {

    /**
     * For example, x=2.0 and y=1.0 pack as 0x40000000_3F800000.
     */
    public final long packed;

    /**
     * Raw bits are compared, so 0.0 and -0.0 differ, and identical NaN halves compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DpOffset)) {
            return false;
        } else if (packed != ((DpOffset) other).packed) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Both halves holding this NaN pattern mark an unspecified offset.
        if (packed != 0x7fc00000_7fc00000L) {
            StringBuilder append = new StringBuilder().append('(');
            StringBuilder append1 = append.append(
                    FloatUtils.format(Float.intBitsToFloat((int) (packed >> 32)))).append(
                    ", "
            );
            return append1.append(
                    FloatUtils.format(Float.intBitsToFloat((int) (packed & 0xffffffffL)))).append(')').toString();
        } else {
            StringBuilder append = new StringBuilder().append("DpOffset");
            return append.append(".Unspecified").toString();
        }
    }

    public DpOffset(long packed) {
        this.packed = packed;
    }
}
