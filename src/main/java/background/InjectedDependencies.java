package background;

import app.background.UserPreferences;

/** What the app's component injects into MainActivity: the settings store the root reads. */
public final class InjectedDependencies {
    public final UserPreferences userPreferences;

    public InjectedDependencies(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }
}
