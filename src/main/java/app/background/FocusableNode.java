/*
 * A modifier node with fixed capability answers: always visible, never disabled, and unwrap yields
 * the node itself.
 */
package app.background;

public final class FocusableNode extends ModifierNode implements NodeCapability {
    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final FocusableNode unwrap() {
        return this;
    }
}
