package app.background;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;

import java.util.List;

public interface ProcessorInterface extends MeasureScope {
    /**
     * Takes content as a Function2 and an untyped extra argument, and returns a raw List.
     */
    List interact(Function2 content, Object obj);
}
