package app.background;

/**
 * The type of the token object that Dimens2 reads while it initializes.
 */
public interface TokenHolder {
}
