/*
 * Mutable serializable holder for one float; toString prints only that value.
 */
package app.background;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
