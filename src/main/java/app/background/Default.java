/*
 * Provides one shared Default instance, built once by the static initializer.
 */
package app.background;

public final class Default
{
    public static final Default INSTANCE;
    
    static {
        INSTANCE = new Default();
    }
}
