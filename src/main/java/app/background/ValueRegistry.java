/*
 * Holds one raw HashMap, created empty at construction and exposed as a public final field.
 */
package app.background;

import java.util.HashMap;

public final class ValueRegistry {
    public final HashMap entries;

    public ValueRegistry() {
        HashMap map = new HashMap();
        this.entries = map;
    }
}
