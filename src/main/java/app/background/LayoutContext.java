package app.background;

/**
 * The layout context a transform runs in; node is null when there is none (ScopeTransform).
 */
public final class LayoutContext {
    public NodeRef node;
}
