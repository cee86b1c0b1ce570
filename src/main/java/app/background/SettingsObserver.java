package app.background;

/**
 * Marks a type that observes the settings (SettingsState); it declares no members.
 */
public interface SettingsObserver {
}
