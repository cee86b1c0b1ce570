package app.background;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    /**
     * Runs the gesture through HandwritingGestureHelper and reports the result code to the
     * consumer.
     */
    public final void performGesture(TextInputState view, SelectionController inputConnection, HandwritingGesture gesture, GestureHost host, Executor executor, IntConsumer consumer, Callback cursorAnchorInfo) {
        int resultCode;
        if (view != null) {
            resultCode = HandwritingGestureHelper.INSTANCE.perform(view, gesture, inputConnection, host, cursorAnchorInfo);
        } else {
            // With no view, result code 3 is reported and the gesture is not attempted.
            resultCode = 3;
        }
        // Without a consumer the result is dropped, though the gesture has already run.
        if (consumer == null) {
            return;
        }
        // The consumer runs on the given executor, or on the calling thread when none is given.
        if (executor != null) {
            executor.execute(() -> {
                consumer.accept(resultCode);
            });
        } else {
            consumer.accept(resultCode);
        }
    }

    /**
     * Returns false when there is no view to preview on.
     */
    public final boolean previewGesture(TextInputState view, SelectionController inputConnection, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        if (view != null) {
            return HandwritingGestureHelper.INSTANCE.preview(view, gesture, inputConnection, cancellationSignal);
        }
        return false;
    }
}
