/*
 * Packs color model ids into longs and maps them to names. RGB, XYZ and LAB all carry 3 in the
 * high word and 0, 1 and 2 in the low word. nameOf tests RGB, XYZ, LAB and CMYK in that order and
 * returns "Unknown" for anything else, including UNSPECIFIED, since 0 equals none of them.
 */
package app.background;

public abstract class ColorSpaceIds {
    public static final long CMYK;
    public static final long LAB;
    public static final int UNSPECIFIED = 0;
    public static final long RGB;
    public static final long XYZ;

    // High 32 bits hold the component count, low 32 bits the model id.
    static {
        long componentCount = 3;
        long shifted = componentCount << 32;
        RGB = 0 & 0xffffffffL | shifted;
        XYZ = 1 & 0xffffffffL | shifted;
        LAB = shifted | 2 & 0xffffffffL;
        CMYK = componentCount & 0xffffffffL | (long) 4 << 32;
    }

    /**
     * Plain equality on the packed value, so both halves must match.
     */
    public static final boolean isSame(long model, long other) {
        return model == other;
    }

    public static String nameOf(long model) {
        if (isSame(model, RGB)) {
            return "Rgb";
        }
        if (isSame(model, XYZ)) {
            return "Xyz";
        }
        if (isSame(model, LAB)) {
            return "Lab";
        }
        return isSame(model, CMYK) ? "Cmyk" : "Unknown";
    }
}
