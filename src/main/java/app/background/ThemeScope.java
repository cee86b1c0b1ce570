/*
 * Joins StateReader and StateWriter into one type and adds no members of its own.
 */
package app.background;

public interface ThemeScope extends StateReader, StateWriter {
}
