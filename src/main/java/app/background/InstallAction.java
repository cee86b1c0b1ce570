package app.background;

/**
 * What happened to a package in an InstallEvent. Stored in install_events by name.
 */
public enum InstallAction {
    INSTALLED,
    UPDATED,
    UNINSTALLED
}
