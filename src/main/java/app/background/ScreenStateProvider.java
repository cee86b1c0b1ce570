package app.background;

public interface ScreenStateProvider {
    /**
     * Returns the ViewModelProvider through which state objects are obtained.
     */
    ViewModelProvider provideState();
}
