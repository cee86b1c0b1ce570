package app.background;

/**
 * A named choice at an index; NoSelection is the one with no name at index 0.
 */
public abstract class SelectionOption {
    public final String name;
    public final int index;

    public SelectionOption(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
