/*
 * Holds the constant zero; loading the class also constructs a MutableScatterSet with that
 * capacity.
 */
package app.background;

import androidx.collection.MutableScatterSet;

public abstract class DefaultValues {
    public static final int zero;

    static {
        zero = 0;
        new MutableScatterSet(zero);
    }
}
