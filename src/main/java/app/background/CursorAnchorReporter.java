/*
 * Builds a CursorAnchorInfo from the stored selection, text layout and clip rectangles, and sends
 * it to the input method manager for the held view. Callers must set selection, layoutResult,
 * textLayout, clipBounds and editorBounds before calling sendCursorAnchorInfo, which fails on any
 * null among them. One builder, one value array and one Matrix are reused on every call, and the
 * builder is reset first. Composing character bounds, editor bounds (API 33 and up) and visible
 * line bounds (API 34 and up) are added only when their show flags are set. needsUpdate is cleared
 * after a successful send.
 */
package app.background;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorReporter {

    public final G2 platformDelegate;

    public final O6 viewHolder;

    public final Object lock;

    /**
     * Invoked with an FH wrapping matrixValues before each send. It starts as u2.H.
     */
    public Lambda matrixProvider;

    public boolean updatePending;

    /**
     * Cleared only at the end of a completed send.
     */
    public boolean needsUpdate;

    public nb0 selection;

    public Db0 textLayout;

    public JN layoutResult;

    public mX clipBounds;

    public mX editorBounds;

    public boolean showInsertionMarker;

    public boolean showComposingBounds;

    public boolean showEditorBounds;

    public boolean showCharacterBounds;

    /**
     * The builder, matrixValues and transformMatrix are shared by every call, so their contents
     * only hold for the call in progress.
     */
    public final CursorAnchorInfo.Builder infoBuilder;

    public final float[] matrixValues;

    public final Matrix transformMatrix;

    public CursorAnchorReporter(G2 platformDelegate, O6 viewHolder) {
        this.platformDelegate = platformDelegate;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.matrixProvider = u2.H;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FH.a();
        this.transformMatrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        Object inputMethodManager = viewHolder.c;
        View view = (View) viewHolder.b;
        // Returns early when the input method is not active for this view. In that case no field
        // is read and needsUpdate stays as it was.
        if (!((InputMethodManager) ((Lazy) inputMethodManager).getValue()).isActive(view)) {
            return;
        }

        float[] matrixValues = this.matrixValues;
        ((Function1) this.matrixProvider).invoke(new FH(matrixValues));
        // The array filled by matrixProvider is passed through platformDelegate.q and then,
        // together with transformMatrix, to PA.M before setMatrix uses the matrix.
        this.platformDelegate.q(matrixValues);
        Matrix matrix = this.transformMatrix;
        PA.M(matrix, matrixValues);
        nb0 sel = this.selection;
        // Each of these five fields must be set before this call, because checkNotNull throws on
        // null.
        Intrinsics.checkNotNull(sel);
        JN result = this.layoutResult;
        Intrinsics.checkNotNull(result);
        Db0 layout = this.textLayout;
        Intrinsics.checkNotNull(layout);
        mX clip = this.clipBounds;
        Intrinsics.checkNotNull(clip);
        mX editorBoundsRect = this.editorBounds;
        Intrinsics.checkNotNull(editorBoundsRect);
        boolean showInsertion = this.showInsertionMarker;
        boolean showComposing = this.showComposingBounds;
        boolean showEditor = this.showEditorBounds;
        boolean showCharBounds = this.showCharacterBounds;

        CursorAnchorInfo.Builder builder = this.infoBuilder;
        builder.reset();
        builder.setMatrix(matrix);
        long selRange = sel.b;
        int selStart = Lb0.e(selRange);
        int selEnd = Lb0.d(selRange);
        builder.setSelectionRange(selStart, selEnd);

        // A negative selStart leaves out the insertion marker.
        if (showInsertion && selStart >= 0) {
            int cursorOffset = result.f(selStart);
            mX cursorRect = layout.c(cursorOffset);
            float width = (float) ((int) (layout.c >> 32));
            float clampedLeft = Ff0.j(cursorRect.a, 0f, width);
            boolean topInBounds = EH.x(clip, clampedLeft, cursorRect.b);
            boolean bottomInBounds = EH.x(clip, clampedLeft, cursorRect.d);
            boolean isRtl = layout.a(cursorOffset) == cY.Rtl;
            int flags = 0;
            // Flag 1 is set when EH.x is true for the top or bottom point, flag 2 when it is false
            // for either point, and flag 4 for Rtl text. One true and one false point gives 3, and
            // two true points with left-to-right text give 1.
            if (topInBounds || bottomInBounds) flags = 1;
            if (!topInBounds || !bottomInBounds) flags |= 2;
            if (isRtl) flags |= 4;
            builder.setInsertionMarkerLocation(clampedLeft, cursorRect.b, cursorRect.d, cursorRect.d, flags);
        }

        // composing text bounds
        IJ rangeMapper = layout.b;
        float clipBottom = clip.d;
        float clipTop = clip.b;
        if (showComposing) {
            Lb0 composition = sel.c;
            int compStart = composition != null ? Lb0.e(composition.a) : -1;
            int compEnd = composition != null ? Lb0.d(composition.a) : -1;

            // A missing composition yields -1 for both ends, and an empty range fails compStart <
            // compEnd. In both cases no composing text or character bounds are added.
            if (compStart >= 0 && compStart < compEnd) {
                builder.setComposingText(compStart, sel.a.b.subSequence(compStart, compEnd));
                int firstOffset = result.f(compStart);
                int endOffset = result.f(compEnd);

                int offsetCount = endOffset - firstOffset;
                // Holds four floats per offset from firstOffset up to endOffset. Offsets 10 to 13
                // give 3 offsets and 12 values, all filled by rangeMapper.a.
                float[] boundsArr = new float[offsetCount * 4];
                rangeMapper.a(aJ.b(firstOffset, endOffset), boundsArr);

                for (int i = compStart; i < compEnd; i++) {
                    int offset = result.f(i);
                    // Each character reads its four values starting at (offset - firstOffset) * 4.
                    // Offset 12 with firstOffset 10 starts at index 8.
                    int arrOffset = (offset - firstOffset) * 4;
                    float left = boundsArr[arrOffset];
                    float top = boundsArr[arrOffset + 1];
                    float right = boundsArr[arrOffset + 2];
                    float bottom = boundsArr[arrOffset + 3];

                    // Flag 1 means the box overlaps clip on both axes. The non-short-circuit &
                    // evaluates every comparison.
                    boolean inX = (clip.a < right) & (left < clip.c);
                    boolean inY = (clipTop < bottom) & (top < clipBottom);
                    int charFlags = (inX & inY ? 1 : 0);

                    // Flag 2 is added unless both the top-left and the bottom-right corners pass
                    // EH.x.
                    if (!(EH.x(clip, left, top) && EH.x(clip, right, bottom))) {
                        charFlags |= 2;
                    }
                    if (layout.a(offset) == cY.Rtl) {
                        charFlags |= 4;
                    }
                    builder.addCharacterBounds(i, left, top, right, bottom, charFlags);
                }
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // editor bounds
        if (sdkInt >= 33 && showEditor) {
            // The same editorBounds rectangle, converted by oL.X, serves as both the editor bounds
            // and the handwriting bounds.
            builder.setEditorBoundsInfo(k0.i().setEditorBounds(oL.X(editorBoundsRect)).setHandwritingBounds(oL.X(editorBoundsRect)).build());
        }

        // visible line bounds
        if (sdkInt >= 34 && showCharBounds && !clip.e()) {
            // Adds the lines from the one found at clipTop through the one at clipBottom, both
            // ends included. Nothing is added when clip.e() is true or when topLine is greater
            // than bottomLine.
            int topLine = rangeMapper.c(clipTop);
            int bottomLine = rangeMapper.c(clipBottom);
            if (topLine <= bottomLine) {
                while (true) {
                    J3.n(builder, layout.f(topLine), rangeMapper.d(topLine), layout.g(topLine), rangeMapper.b(topLine));
                    if (topLine == bottomLine) break;
                    topLine++;
                }
            }
        }

        CursorAnchorInfo cursorAnchorInfo = builder.build();
        ((InputMethodManager) ((Lazy) inputMethodManager).getValue()).updateCursorAnchorInfo(view, cursorAnchorInfo);
        // Only reached after a send, so the early return above leaves the flag set.
        this.needsUpdate = false;
    }
}
