package app.background;

/**
 * What LifecycleCallbackAdapter releases when an action begins or is cancelled.
 */
public interface CallbackOwner {
    void release();
}
