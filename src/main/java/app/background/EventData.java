package app.background;

/**
 * The data an OnEventListener receives with each event.
 */
public interface EventData {
}
