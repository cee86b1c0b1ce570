package app.background;

/**
 * The context a ViewBinder binds a view with.
 */
public interface BindingContext {
}
