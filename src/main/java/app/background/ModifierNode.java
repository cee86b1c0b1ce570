package app.background;

/**
 * The base of FocusableNode; it declares no members.
 */
public abstract class ModifierNode {
}
