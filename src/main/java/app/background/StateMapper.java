/*
 * An interface for holding a current TimedNode; merge returns null unless an implementation
 * overrides it.
 */
package app.background;

public interface StateMapper {
    TimedNode getCurrent();

    void setCurrent(TimedNode node);

    default TimedNode merge(TimedNode base, TimedNode left, TimedNode right) {
        return null;
    }
}
