package app.background;

/**
 * What a CacheFactory creates a cache for.
 */
public interface CacheSpec {
}
