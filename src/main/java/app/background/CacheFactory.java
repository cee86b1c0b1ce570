package app.background;

/**
 * Creates a cache for a spec.
 */
public interface CacheFactory {
    Cache create(CacheSpec spec);
}
