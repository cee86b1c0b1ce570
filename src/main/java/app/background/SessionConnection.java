package app.background;

/**
 * The connection a SessionState holds while connected.
 */
public interface SessionConnection {
}
