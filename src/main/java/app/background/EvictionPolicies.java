package app.background;

/**
 * The eviction policies; LRU is SizedCacheFactory's default.
 */
public final class EvictionPolicies {
    public static final EvictionPolicy LRU = new EvictionPolicy();
}
