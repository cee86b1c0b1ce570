/*
 * Declares a single accessor, getPaint, that yields a Lifecycle.
 */
package app.background;

import androidx.lifecycle.Lifecycle;

public interface PaintProvider {
    Lifecycle getPaint();
}
