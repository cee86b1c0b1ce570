package app.background;

import java.util.List;

/** One permission as the overview's details card shows it: its name, what it allows and the apps holding it. */
public final class PermissionDetails {
    public final String permission;
    public final String description;
    public final List<String> apps;

    public PermissionDetails(String permission, String description, List<String> apps) {
        this.permission = permission;
        this.description = description;
        this.apps = apps;
    }
}
