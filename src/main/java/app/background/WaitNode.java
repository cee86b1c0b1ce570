/*
 * A linked node in a list of waiting threads. The no-argument constructor records the calling
 * thread through WaitSupport.HELPER; the int constructor, used only for SENTINEL, leaves thread
 * null.
 */
package app.background;

public final class WaitNode {
    public static final WaitNode SENTINEL = new WaitNode(0);
    /**
     * volatile makes writes to thread and next visible to other threads without locking.
     */
    public volatile Thread thread;
    public volatile WaitNode next;

    public WaitNode() {
        WaitSupport.HELPER.setThread(this, Thread.currentThread());
    }

    public WaitNode(int ignored) {
    }
}
