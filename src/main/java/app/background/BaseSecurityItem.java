/*
 * Abstract base with no members of its own, joining Identifiable and Displayable for subclasses.
 */
package app.background;

public abstract class BaseSecurityItem implements Identifiable, Displayable {
}
