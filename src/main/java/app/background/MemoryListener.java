package app.background;

/**
 * Notified when memory usage changes. The call carries no data.
 */
public interface MemoryListener extends ListenerBase {
    void onMemoryChanged();
}
