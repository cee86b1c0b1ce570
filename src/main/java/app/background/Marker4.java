package app.background;

/**
 * Declares nothing beyond what BaseMarker already does.
 */
public abstract interface Marker4 extends BaseMarker {}
