package app.background;

/** The entry point ProtectionService reads its members from (Hilt's generated ProtectionService_GeneratedInjector). */
public interface ServiceEntryPoint {
}
