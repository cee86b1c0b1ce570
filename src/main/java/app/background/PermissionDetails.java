package app.background;

import java.util.List;

/** The overview's details card: the permission granted to the most apps, how many of them and which. */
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
