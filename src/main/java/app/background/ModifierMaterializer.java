package app.background;

/**
 * The result an OnResultListener receives.
 */
public final class ModifierMaterializer {
}
