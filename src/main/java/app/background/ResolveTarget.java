package app.background;

/**
 * The target of Resolver.resolve.
 */
public interface ResolveTarget {
}
