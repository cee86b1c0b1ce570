/*
 * ViewModel implementing SettingsObserver that holds one mutable StateHolder.
 */
package app.background;

import androidx.lifecycle.ViewModel;

public final class SettingsState extends ViewModel implements SettingsObserver {
    public StateHolder state;
}
