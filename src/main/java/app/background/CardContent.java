package app.background;

/** A titled card's texts (CardContentLambda2 variant 0: the title, an ACTIVE label when selected, the description). */
public final class CardContent {
    public final String title;
    public final String description;

    public CardContent(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
