package app.background;

/**
 * The base that ExtendedContract extends; it declares no members.
 */
public interface BaseContract {
}
