package app.background;

/**
 * Something that NamedLabel stands for; it declares no members.
 */
public interface LabelSource {
}
