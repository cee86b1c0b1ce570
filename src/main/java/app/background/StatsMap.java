package app.background;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

/**
 * Combines Map with KMappedMarker and CompositionLocalMap and declares no members of its own.
 */
public interface StatsMap extends Map, KMappedMarker, CompositionLocalMap
{
}
