package app.background;

/**
 * A cache of at most maxSize entries from offset, evicting by its policy (SizedCacheFactory).
 */
public final class SizedCache implements Cache {
    public final int maxSize;
    public final int offset;
    public final EvictionPolicy evictionPolicy;

    public SizedCache(int maxSize, int offset, EvictionPolicy evictionPolicy) {
        this.maxSize = maxSize;
        this.offset = offset;
        this.evictionPolicy = evictionPolicy;
    }
}
