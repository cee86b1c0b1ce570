/*
 * Immutable holder for total bytes, available bytes and a low-memory flag, all set once through
 * the constructor in that order.
 */
package app.background;

public final class MemorySnapshot {
    public final boolean lowMemory;
    public final long availableBytes;
    public final long totalBytes;

    public MemorySnapshot(long totalBytes, long availBytes, boolean lowMem) {
        super();
        this.totalBytes = totalBytes;
        this.availableBytes = availBytes;
        this.lowMemory = lowMem;
    }
}
