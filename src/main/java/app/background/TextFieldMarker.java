package app.background;

/**
 * Marker interface.
 */
public interface TextFieldMarker {

}
