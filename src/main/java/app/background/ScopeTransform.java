/*
 * A transform keyed by slot 0 of the scope that resolves that key against the layout context's
 * node.
 */
package app.background;

public final class ScopeTransform extends TransformBase {
    /**
     * Shared default instance built with id 0, name 1 and incoming 1.
     */
    public static final ScopeTransform DEFAULT = new ScopeTransform(0, 1, 1);

    public ScopeTransform(int id, int name, int incoming) {
        super(id, name, incoming);
    }

    public final void transform(Scope scope, Config config, MeasureContext measureContext, LayoutContext layoutContext, Sink sink) {
        ScopeKey key = (ScopeKey) scope.getValue(0);
        NodeRef nodeRef = layoutContext.node;
        // Without a node in the layout context the transform does nothing.
        if (nodeRef != null) {
            // the result is only type-checked
            NodeValue value = (NodeValue) nodeRef.lookup(key);
        }
    }
}
