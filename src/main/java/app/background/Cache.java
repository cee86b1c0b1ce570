package app.background;

/**
 * A cache a CacheFactory creates.
 */
public interface Cache {
}
