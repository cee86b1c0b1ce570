/*
 * Abstract type with no members of its own that joins the component-callback, context-menu,
 * lifecycle-owner, view-model store, default-factory and saved-state owner interfaces for
 * subclasses to implement.
 */
package app.background;

import android.content.ComponentCallbacks;
import android.view.View;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public abstract class BaseComponent implements ComponentCallbacks, View.OnCreateContextMenuListener, LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, SavedStateRegistryOwner {
}
