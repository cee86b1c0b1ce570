package app.background;

/**
 * An element of a text block (TextBlockBuilder).
 */
public interface BlockElement {
}
