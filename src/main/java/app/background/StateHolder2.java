package app.background;

public final class StateHolder2 {
    public final StateSource source;

    /**
     * Holds a StateSource fixed at construction.
     */
    public StateHolder2(StateSource source) {
        this.source = source;
    }
}
