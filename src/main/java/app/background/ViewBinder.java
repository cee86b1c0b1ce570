/*
 * Contract for binding a View with a BindingContext to get a RangeListener, plus an enabled check.
 */
package app.background;

import android.view.View;

public interface ViewBinder {
    RangeListener bind(View view, BindingContext bindingContext);

    boolean isEnabled();
}
