package app.background;

/** One permission row of the privacy screens (PermissionCardContent kind 0): its name and the tint of its icon (packed colour). */
public final class PermissionInfo {
    public final String name;
    public final long color;

    public PermissionInfo(String name, long color) {
        this.name = name;
        this.color = color;
    }
}
