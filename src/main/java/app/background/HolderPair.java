/*
 * An immutable pair of a FirstHolder and a Context2, both set only in the constructor.
 */
package app.background;

public final class HolderPair {

    public final FirstHolder first;
    public final Context2 second;
    public HolderPair(FirstHolder context, Context2 pair) {
        this.first = context;
        this.second = pair;
    }

}
