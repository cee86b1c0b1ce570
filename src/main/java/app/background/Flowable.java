package app.background;

/**
 * A source that AbstractSource implements; it declares no members.
 */
public interface Flowable {
}
