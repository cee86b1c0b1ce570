package app.background;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The colour-source type that ResourceColorProvider implements, and the holder of EMPTY: the
 * Battery screen's composable body that draws nothing (TextStyles.styleA, its tab row's divider).
 */
public interface ColorSource {
    Function2 EMPTY = (composer, changed) -> Unit.INSTANCE;
}
