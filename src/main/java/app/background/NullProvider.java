/*
 * Declares nothing: it implements OW without adding any state or methods.
 */
package app.background;

public final class NullProvider implements OW {
}
