package app.background;

/**
 * Base type of the event listeners (OnEventListener); it declares no members.
 */
public interface Subscriber {
}
