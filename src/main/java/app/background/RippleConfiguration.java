/*
 * Value holder for one ripple color, compared with ColorValues.areEqual and printed through
 * ColorValues.format.
 */
package app.background;

import app.background.ColorValues;

/**
 * Every instance gets the same color from ColorValues.UNSET, so instances differ only if that field is changed
 * elsewhere.
 */
public final class RippleConfiguration
{
    public final long color;
    
    public RippleConfiguration() {
        final long unspecified = ColorValues.UNSET;
        this.color = unspecified;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof RippleConfiguration) {
                final long color = ((RippleConfiguration)o).color;
                if (ColorValues.areEqual(this.color, color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Only the color feeds the hash, multiplied by 31.
        return Long.hashCode(this.color) * 31;
    }
    
    @Override
    public final String toString() {
        // rippleAlpha is written as the literal null; the class stores no such value.
        return "RippleConfiguration(color=" + ColorValues.format(this.color) + ", rippleAlpha=" + null + ")";
    }
}
