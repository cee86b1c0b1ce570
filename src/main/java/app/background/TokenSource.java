package app.background;

/**
 * The token object that Dimens2 reads while it initializes.
 */
public final class TokenSource implements TokenHolder {
    public static final TokenSource INSTANCE = new TokenSource();
}
