/*
 * Drag callbacks for one selection handle, start or end according to isStart, that move the handle
 * and update a shared SelectionState. onDragBegin anchors the drag at the text offset under the
 * handle, onDrag adds each delta to a running offset and reapplies the selection, and onDragStop
 * or onDragEnd clear the handle and the drag position. onCancel and onDragStart do nothing.
 */
package app.background;

public final class SelectionDragListener implements DragCallbacks {
    public final boolean isStart;
    public final SelectionState selectionState;

    public SelectionDragListener(SelectionState selectionState, boolean isStart) {
        this.isStart = isStart;
        this.selectionState = selectionState;
    }

    @Override // app.background.DragCallbacks
    public final void onCancel() {
    }

    @Override // app.background.DragCallbacks
    public final void onDrag(long delta) {
        SelectionState selectionState = this.selectionState;
        // dragOffset holds the sum of every delta since onDragBegin reset it to zero, and the
        // position is always startOffset plus that sum, so it is measured from the fixed start
        // rather than from the previous event.
        long dragOffset = selectionState.dragOffset = LongValue.plus(selectionState.dragOffset, delta);
        long position = LongValue.plus(selectionState.startOffset, dragOffset);
        selectionState.dragPosition.setValue(new LongValue(position));
        SelectionRange selectionRange = selectionState.getSelectionRange();
        LongValue anchor = selectionState.getAnchor();
        // onDrag needs an anchor; a null anchor throws here, before the selection changes.
        Intrinsics.checkNotNull(anchor);
        SelectionState.applySelection(selectionState, selectionRange, anchor.packedValue, false, this.isStart, SwitchedAdapter.NUMBERED_FOUR, true);
        // Passes false here, while both stop callbacks pass true.
        selectionState.notifyChanged(false);
    }

    @Override // app.background.DragCallbacks
    public final void onDragStart(long j) {
    }

    @Override // app.background.DragCallbacks
    public final void onDragBegin() {
        SelectionHandle selectionHandle = this.isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd;
        SelectionState selectionState = this.selectionState;
        selectionState.handle.setValue(selectionHandle);
        long handleOffset = selectionState.getHandleOffset(this.isStart);
        float f = Thresholds.SLOP;
        // probe one pixel above the handle so the hit lands inside the text line
        long position = OptimizerScreens.packFloatPair(LongValue.getX(handleOffset), LongValue.getY(handleOffset) - 1.0f);
        LayoutResult layoutResult = selectionState.layoutResult;
        // Without a layout or a text layout the drag start is not recorded: only the handle is
        // set, and startOffset, dragOffset and anchorIndex keep their old values.
        if (layoutResult != null) {
            TextLayout textLayoutResult = layoutResult.getTextLayout();
            if (textLayoutResult != null) {
                long offset = textLayoutResult.getOffsetForPosition(position);
                selectionState.startOffset = offset;
                selectionState.dragPosition.setValue(new LongValue(offset));
                // Resetting the sum to zero and anchorIndex to -1 starts the new drag cleanly from
                // the handle's offset.
                selectionState.dragOffset = 0L;
                selectionState.anchorIndex = -1;
                LayoutResult layoutResult2 = selectionState.layoutResult;
                if (layoutResult2 != null) {
                    layoutResult2.visible.setValue(Boolean.TRUE);
                }
                selectionState.notifyChanged(false);
            }
        }
    }

    @Override // app.background.DragCallbacks
    public final void onDragStop() {
        SelectionState selectionState = this.selectionState;
        selectionState.handle.setValue(null);
        selectionState.dragPosition.setValue(null);
        selectionState.notifyChanged(true);
    }

    @Override // app.background.DragCallbacks
    public final void onDragEnd() {
        SelectionState selectionState = this.selectionState;
        selectionState.handle.setValue(null);
        selectionState.dragPosition.setValue(null);
        selectionState.notifyChanged(true);
    }
}
