package app.background;

/**
 * Being AutoCloseable, a session can be scoped to a try-with-resources block.
 */
public interface ClosableSession extends AutoCloseable {
    RZ openRecord(String recordName);
    boolean isOpen();
}
