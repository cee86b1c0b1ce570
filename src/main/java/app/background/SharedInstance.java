/*
 * Has no state and no methods; INSTANCE is the single object, created when the class loads.
 */
package app.background;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
