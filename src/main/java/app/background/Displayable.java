package app.background;

/**
 * One of BaseSecurityItem's two types. No file calls a member of it, so it declares none.
 */
public interface Displayable {
}
