/*
 * Subscriber that receives EventData values through onEvent.
 */
package app.background;

public interface OnEventListener extends Subscriber {
    void onEvent(EventData eventData);
}
