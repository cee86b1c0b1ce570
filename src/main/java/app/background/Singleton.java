/*
 * Lazily creates one shared Singleton, using double-checked locking on the volatile instance
 * field. Each instance owns its own ConcurrentCache.
 */
package app.background;

public final class Singleton extends SingletonBase {
    public final ConcurrentCache cache = new ConcurrentCache();
    public static final MainOrDirectExecutor initializer = new MainOrDirectExecutor(0);
    public static volatile Singleton instance;

    public static Singleton getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        synchronized (Singleton.class) {
            if (instance == null) {
                instance = new Singleton();
            }
        }
        return instance;
    }
}
