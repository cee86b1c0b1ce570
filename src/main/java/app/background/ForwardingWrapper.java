/*
 * Concrete ForwardingBase that only passes its target to the parent constructor.
 */
package app.background;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(ForwardTarget target) {
        super(target);
    }
}
