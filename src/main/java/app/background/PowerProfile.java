package app.background;

/** The Battery screen's power profiles (PowerProfiles), least to most restrictive. */
public enum PowerProfile {
    NORMAL,
    POWER_SAVER,
    ULTRA_SAVER
}
