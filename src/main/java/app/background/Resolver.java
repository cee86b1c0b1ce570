/*
 * Single-method contract mapping options, flags, parent and target to an int.
 */
package app.background;

public interface Resolver {
    int resolve(ResolveOptions options, long flags, int parentId, ResolveTarget target);
}
