package app.background;

/**
 * The four specs are built once at class initialization and shared by every caller.
 */
public abstract class SchedulerSpecs {
    public static final SchedulerSpec primary;
    public static final SchedulerSpec secondary;
    public static final SchedulerSpec tertiary;
    public static final SchedulerSpec quaternary;

    static {
        SpecKind primaryKind = SpecKind.primaryKind;
        primary = new SchedulerSpec(primaryKind, false, -948412720);
        secondary = new SchedulerSpec(SpecKind.secondaryKind, false, -1988704559);
        tertiary = new SchedulerSpec(SpecKind.tertiaryKind, false, 1265970898);
        quaternary = new SchedulerSpec(SpecKind.quaternaryKind, false, 225679059);
    }
}
