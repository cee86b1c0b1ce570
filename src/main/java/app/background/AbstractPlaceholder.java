/*
 * Empty abstract class with no declared fields, methods or constructors.
 */
package app.background;

public abstract class AbstractPlaceholder {
}
