package app.background;

/**
 * One label text of a NamedLabel.
 */
public final class LabelValue {
    public final String label;

    public LabelValue(String label) {
        this.label = label;
    }
}
