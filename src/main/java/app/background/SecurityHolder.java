package app.background;

public final class SecurityHolder {
    /**
     * Each holder owns one StateCell, created with it and never replaced.
     */
    public final StateCell state = new StateCell();
}
