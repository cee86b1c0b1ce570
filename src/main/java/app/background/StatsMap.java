package app.background;

import app.background.FB;
import app.background.mh;

import java.util.Map;

/**
 * Combines Map with FB and mh and declares no members of its own.
 */
public interface StatsMap extends Map, FB, mh
{
}
