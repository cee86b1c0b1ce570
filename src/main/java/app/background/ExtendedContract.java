/*
 * Adds no members to BaseContract; it only provides another type name.
 */
package app.background;

public interface ExtendedContract extends BaseContract {
}
