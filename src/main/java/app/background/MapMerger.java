/*
 * Merges a source map into a target map and returns the target. When the target's mutable flag is
 * false, it is first replaced by its mutableCopy.
 */
package app.background;

public final class MapMerger {

    public static MergeableMap mergeMaps(Object obj, Object obj2) {
        MergeableMap targetMap = (MergeableMap) obj;
        MergeableMap sourceMap = (MergeableMap) obj2;
        // An empty source returns the target object itself, even when that target is not mutable.
        if (!sourceMap.isEmpty()) {
            if (!targetMap.mutable) {
                targetMap = targetMap.mutableCopy();
            }
            targetMap.checkMutable();
            if (!sourceMap.isEmpty()) {
                targetMap.putAll(sourceMap);
            }
        }
        return targetMap;
    }
}
