/*
 * Combines StateReader and StateWriter into one type, adding no members.
 */
package app.background;

public interface ViewStateSource extends StateReader, StateWriter {
}
