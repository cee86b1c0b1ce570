/*
 * Weak reference subclass with no added state or behavior.
 */
package app.background;

import java.lang.ref.WeakReference;

public final class WeakRef extends WeakReference {
    public WeakRef(Object refersTo) {
        super(refersTo);
    }
}
