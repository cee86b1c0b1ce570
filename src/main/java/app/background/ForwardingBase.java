package app.background;

/**
 * Keeps the target that its subclasses forward to.
 */
public abstract class ForwardingBase {
    public final ForwardTarget target;

    public ForwardingBase(ForwardTarget target) {
        this.target = target;
    }
}
