/*
 * Creates the shared lambda once, at class load, with key 127448943, tracking off and Sf.e as its
 * body.
 */
package app.background;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class DefaultSpec {

    public static final ComposableLambdaImpl DEFAULT;

    static {
        Sf property = Sf.e;
        DEFAULT = new ComposableLambdaImpl(127448943, false, property);
    }
}
