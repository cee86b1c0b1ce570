package app.background;

/**
 * Holds its state in a mutable field that stays null until assigned.
 */
public final class SettingsState extends ViewModelBase implements SettingsObserver {
    public StateHolder state;
}
