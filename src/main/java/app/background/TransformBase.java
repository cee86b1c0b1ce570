package app.background;

/**
 * Base of the transforms such as ScopeTransform: an id, a name and an incoming count.
 */
public abstract class TransformBase {
    public final int id;
    public final int name;
    public final int incoming;

    public TransformBase(int id, int name, int incoming) {
        this.id = id;
        this.name = name;
        this.incoming = incoming;
    }
}
