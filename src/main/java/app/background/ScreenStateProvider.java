/*
 * Contract for anything that supplies a ViewModelProvider on request.
 */
package app.background;

import androidx.lifecycle.ViewModelProvider;

public interface ScreenStateProvider {
    ViewModelProvider provideState();
}
