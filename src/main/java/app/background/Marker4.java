package app.background;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares nothing beyond what KMappedMarker already does.
 */
public abstract interface Marker4 extends KMappedMarker {}
