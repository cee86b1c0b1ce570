/*
 * SelectionOption with no extra state; NONE is the shared instance with a null name and index 0.
 */
package app.background;

public final class NoSelection extends SelectionOption {
    public static final NoSelection NONE = new NoSelection(null, 0);

    public NoSelection(String name, int index) {
        super(name, index);
    }
}
