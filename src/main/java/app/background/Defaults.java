/*
 * Exposes defaultIndex as the constant zero, which Java inlines into readers.
 */
package app.background;

import androidx.collection.MutableScatterMap;

public abstract class Defaults {
    public static final int defaultIndex = 0;

    static {
        new MutableScatterMap(0);
    }
}
