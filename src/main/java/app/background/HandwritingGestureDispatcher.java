/*
 * A stateless singleton that passes handwriting gestures and their previews to
 * HandwritingGestureApi34 for a text field state and a selection manager. performGesture computes
 * a result code and delivers it to an optional consumer, on an optional executor; previewGesture
 * returns whether the preview was handled.
 */
package app.background;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    /**
     * Runs the gesture through HandwritingGestureApi34 and reports the result code to the
     * consumer.
     */
    public final void performGesture(LegacyTextFieldState view, TextFieldSelectionManager inputConnection, HandwritingGesture gesture, ViewConfiguration host, Executor executor, IntConsumer consumer, Function1 cursorAnchorInfo) {
        int resultCode;
        // A null state skips the gesture and reports code 3.
        if (view != null) {
            resultCode = HandwritingGestureApi34.INSTANCE.performHandwritingGesture$foundation_release(view, gesture, inputConnection, host, cursorAnchorInfo);
        } else {
            resultCode = 3;
        }
        // With no consumer the gesture still runs, and its result is discarded.
        if (consumer == null) {
            return;
        }
        // With an executor the callback is handed to it; without one, the consumer runs on the
        // calling thread before performGesture returns.
        if (executor != null) {
            executor.execute(() -> {
                consumer.accept(resultCode);
            });
        } else {
            consumer.accept(resultCode);
        }
    }

    public final boolean previewGesture(LegacyTextFieldState view, TextFieldSelectionManager inputConnection, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        // A null state gives false without calling the API.
        if (view != null) {
            return HandwritingGestureApi34.INSTANCE.previewHandwritingGesture$foundation_release(view, gesture, inputConnection, cancellationSignal);
        }
        return false;
    }
}
