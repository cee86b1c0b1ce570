/*
 * Resource that must be closed and that hands out SQLiteStatements by record name.
 */
package app.background;

import androidx.sqlite.SQLiteStatement;

public interface ClosableSession extends AutoCloseable {
    SQLiteStatement openRecord(String recordName);
    boolean isOpen();
}
