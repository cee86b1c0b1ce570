/*
 * Packs seven unrelated no-argument callbacks into one Function0, and the variant field picks
 * which one runs. Each branch casts the three Object slots (receiver, state and callback) to its
 * own types, so the constructor arguments must match the chosen variant or invoke throws
 * ClassCastException. Variant 0 writes a computed outline into a shared reference. Variant 1
 * resolves a rectangle and shifts it by a viewport offset, and 2 drains pending scroll requests
 * and publishes a scroll delta. Variants 3 and 4 build holders from current state values, 5 and 6
 * may launch sheet hide or expand coroutines, and any other value detaches listeners from a host
 * view.
 */
package app.background;

import android.view.View;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.NoSuchElementException;

public final class ActionLambda2 extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 6 have their own cases, and every other value falls to
     * the default listener-removal branch.
     */
    public final int variant;
    public final Object receiver;
    public final Object state;
    public final Object callback;

    /**
     * Arguments arrive as receiver, state, callback, then variant. Nothing here ties the objects
     * to the variant, so a mismatch only shows up when invoke casts them.
     */
    public ActionLambda2(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.variant = i;
        this.receiver = obj;
        this.state = obj2;
        this.callback = obj3;
    }

    /**
     * Fixes variant 1; the supplier must also be a Lambda, or the cast throws
     * ClassCastException.
     */
    public ActionLambda2(PrivacyRepository privacyRepository, PermissionStore permissionStore, Function0 supplier) {
        super(0);
        this.variant = 1;
        this.receiver = privacyRepository;
        this.state = permissionStore;
        this.callback = (Lambda) supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PainterModifierNode painterModifierNode = (PainterModifierNode) this.state;
                MeasureBlock measureBlock = painterModifierNode.painter;
                DrawScope drawScope = (DrawScope) this.callback;
                // The outline is sized from the draw scope's canvas and written into the ObjectRef
                // held in receiver rather than returned, so the caller reads it from that
                // reference after invoking.
                Outline outline = measureBlock.createOutline(drawScope.canvas.size(), drawScope.getLayoutDirection(), drawScope);
                ((ObjectRef) this.receiver).element = outline;
                return Unit.INSTANCE;
            case 1:
                PermissionStore permissionStore = (PermissionStore) this.state;
                Lambda computation = (Lambda) this.callback;
                PrivacyRepository privacyRepository = (PrivacyRepository) this.receiver;
                // A null result skips the viewport check and the shift, and null is returned as
                // is.
                Rect rect = PrivacyRepository.resolveRect(privacyRepository, permissionStore, (Function0) computation);
                if (rect != null) {
                    ScrollViewportNode viewport = privacyRepository.viewport;
                    long viewportSize = viewport.viewportSize;
                    // A packed size of zero means the viewport has no measured size yet, so an
                    // offset cannot be computed; this throws rather than returning an unshifted
                    // rect.
                    if (SizeValues.isEqual(viewportSize, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The offset comes back packed into one long, and the next step negates it
                    // before translating the rect.
                    long offset = viewport.computeScrollOffset(rect, viewportSize);
                    // Flipping both packed sign bits negates the offset.
                    rect = rect.translate(offset ^ (-9223372034707292160L));
                }
                return rect;
            case 2:
                ScrollViewportNode viewportNode = (ScrollViewportNode) this.receiver;
                RequestQueue requests = viewportNode.requests;
                // Resume pending requests from the newest one while their bounds are already visible.
                while (true) {
                    ObjectVector pending = requests.items;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Each pass looks only at the newest queued request and recomputes its bounds
                    // through its currentBounds supplier. A supplier that returns null counts as
                    // satisfied, so that request is resumed and removed.
                    Rect bounds = (Rect) ((ScrollRequest) pending.content[size - 1]).currentBounds.invoke();
                    if (bounds != null && !viewportNode.isFullyVisible(bounds, viewportNode.viewportSize)) {
                        break;
                    }
                    ((ScrollRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // Focus tracking is switched off once the focused bounds are fully visible; null
                // focused bounds leave it on.
                if (viewportNode.trackingFocus) {
                    Rect focused = viewportNode.focusedBounds();
                    boolean visible = focused != null && viewportNode.isFullyVisible(focused, viewportNode.viewportSize);
                    if (visible) {
                        viewportNode.trackingFocus = false;
                    }
                }
                // Runs after the queue has been drained and focus tracking updated. The delta is
                // written into the animation state held in the state slot, and the branch itself
                // returns Unit.
                float delta = ScrollViewportNode.scrollDelta(viewportNode, (ScrollSpec) this.callback);
                ((ScrollAnimationState) this.state).value = delta;
                return Unit.INSTANCE;
            case 3:
                // Reads both state flows' current values and invokes the supplier once for the
                // int, so each call builds a fresh holder from those three values. The supplier
                // must return a Number.
                return new ComposableHolder((ContentFactory) ((StateFlow) this.receiver).getValue(), (Callback) ((StateFlow) this.state).getValue(), ((Number) ((Function0) this.callback).invoke()).intValue());
            case 4:
                LazyListScope lazyListScope = (LazyListScope) ((DerivedValue) this.receiver).getValue();
                ScrollStateHolder scope = (ScrollStateHolder) this.state;
                // The measure context takes the layout snapshot current in scope.layoutInfo at
                // call time, together with the same list scope that is handed to the provider.
                return new ItemProviderImpl(scope, lazyListScope, (LazyItemScope) this.callback, new MeasureContext((LayoutSnapshot) ((LayoutInfoHolder) scope.layoutInfo.current).getValue(), lazyListScope));
            case 5:
                BottomSheetState sheetState = (BottomSheetState) this.receiver;
                // Hiding goes ahead only if the sheet's confirmValueChange callback accepts the
                // Hidden target; otherwise nothing is launched and Unit is returned.
                Object hideAllowed = sheetState.anchoredState.confirmValueChange.invoke(SheetValue.Hidden);
                if (((Boolean) hideAllowed).booleanValue()) {
                    HideSheetTask hideTask = new HideSheetTask(sheetState, null);
                    // The completion handler gets the sheet state and the callback slot, and it
                    // runs when the hide coroutine completes, whether normally or by cancellation.
                    BuildersKt.launch((CoroutineScope) this.state, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hideTask).invokeOnCompletion(new HideCompletion(sheetState, (Function0) this.callback, 0));
                }
                return Unit.INSTANCE;
            case 6:
                Object expandAllowed = ((BottomSheetState) this.receiver).anchoredState.confirmValueChange.invoke(SheetValue.Expanded);
                if (((Boolean) expandAllowed).booleanValue()) {
                    // The expand task is built with the sheet from the callback slot, while
                    // approval was asked of the sheet in receiver. The branch returns TRUE whether
                    // or not expansion was approved.
                    ExpandSheetTask expandTask = new ExpandSheetTask((BottomSheetState) this.callback, null);
                    BuildersKt.launch((CoroutineScope) this.state, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, expandTask);
                }
                return Boolean.TRUE;
            default:
                // Every variant other than 0 to 6 lands here: it removes the attach-state listener
                // from the host view and drops the pooling listener from the view's pooling
                // container.
                Unit unit = Unit.INSTANCE;
                View hostView = (ComposeHostView) this.receiver;
                hostView.removeOnAttachStateChangeListener((AttachStateListener) this.state);
                ComposeNodeUpdater.poolingContainer(hostView).listeners.remove((PoolingListener) this.callback);
                return unit;
        }
    }
}
