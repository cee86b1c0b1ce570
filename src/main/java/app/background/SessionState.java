/*
 * Mutable record of a session connection, whether it is connected, and a count.
 */
package app.background;

public final class SessionState {
   public int count;
   public SessionConnection connection;
   public boolean isConnected;
}
