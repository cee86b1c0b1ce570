package app.background;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with FB and declares no members of its own.
 */
public interface MutableSetView extends Set, Collection, FB {
}
