/*
 * A mutable record with no behaviour; callers read and write its key, value, composer, owner and
 * flags directly.
 */
package app.background;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ViewState {
    public StateKey key;
    public Object value;
    public Composer composer;
    public boolean valid;
    public boolean dirty;
    public Function2 owner;
    public boolean skipped;
}
