package app.background;

import android.content.ComponentCallbacks;
import android.view.View;

/**
 * Declares no members; it only combines these interfaces.
 */
public abstract class BaseComponent implements ComponentCallbacks, View.OnCreateContextMenuListener, PaintProvider, Provider, ComposeOwner, ComposeDelegate {
}
