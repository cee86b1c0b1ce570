/*
 * Holds a single composable entry, pairing the callback with its owner under the given key, and
 * returns that map on request.
 */
package app.background;

public final class ComposableHolder extends KeyUtils {
    public final ComposableMap composables;

    public ComposableHolder(Owner owner, Callback callback, int key) {
        ComposableMap map = new ComposableMap();
        map.put(key, new ComposableEntry(callback, owner));
        this.composables = map;
    }

    @Override
    public final ComposableMap composables() {
        return this.composables;
    }
}
