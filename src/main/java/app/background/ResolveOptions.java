package app.background;

/**
 * The options of Resolver.resolve.
 */
public interface ResolveOptions {
}
