package app.background;

import androidx.compose.runtime.State;

/**
 * Holds the progress state that PositiveValueCheck reads.
 */
public final class jd0 {
    public State m;
}
