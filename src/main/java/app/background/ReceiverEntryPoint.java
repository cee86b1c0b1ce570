package app.background;

/** The entry point InstallGuardReceiver reads its members from (Hilt's generated InstallGuardReceiver_GeneratedInjector). */
public interface ReceiverEntryPoint {
}
