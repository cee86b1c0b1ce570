package app.background;

/** The selected permission of the privacy overview; details is null until one is chosen. */
public final class PermissionState {
    public final PermissionDetails details;

    public PermissionState(PermissionDetails details) {
        this.details = details;
    }
}
