/*
 * Draws a background behind a node's content, either as a rectangle in color or as an outline in
 * color. When painter is BrushConstants.EMPTY it draws a rectangle. Otherwise it reuses
 * cachedPainter while the size, layout direction and painter match the previous draw, and rebuilds
 * it through withCache when they do not. In both branches nothing is drawn while color is UNSET,
 * and the content is drawn last. onMemoryChanged clears the cache and its keys.
 */
package app.background;

public final class PainterModifierNode extends ModifierNodeBase implements DrawingNode, MemoryListener {

    public long color;
    public OutlineShape painter;
    public OutlineValue cachedPainter;
    public long lastSize;
    public Options lastLayoutDirection;
    public OutlineShape lastPainter;

    @Override
    public final void draw(ContentDrawing scope) {
        // The empty-painter path needs no outline, so the cache fields stay as they were.
        if (this.painter == BrushConstants.EMPTY) {
            if (!ColorValues.areEqual(this.color, ColorValues.UNSET)) {
                CanvasScope.drawRect(scope, this.color, 0L, 0L, 0.0f, 126);
            }
        } else {
            ResultHolder holder = new ResultHolder();
            CanvasScope drawContext = scope.drawContext;
            // All three keys must match for the cached outline to be reused. Any change in size,
            // layout direction or painter rebuilds it.
            if (SizeComparison.isSame(drawContext.size(), this.lastSize) && scope.getLayoutDirection() == this.lastLayoutDirection && Checks.areEqual(this.lastPainter, this.painter)) {
                OutlineValue cachedPainter2 = this.cachedPainter;
                Checks.checkNotNull(cachedPainter2);
                holder.value = cachedPainter2;
            } else {
                // holder.value must be non-null after withCache returns, because checkNotNull
                // follows.
                SearchIconHolder.withCache(this, new ActionLambda2(holder, this, scope, 0));
            }
            // The keys are refreshed on every non-empty draw, including cache hits.
            this.cachedPainter = (OutlineValue) holder.value;
            this.lastSize = drawContext.size();
            this.lastLayoutDirection = scope.getLayoutDirection();
            this.lastPainter = this.painter;
            Object obj = holder.value;
            Checks.checkNotNull(obj);
            OutlineValue outline = (OutlineValue) obj;
            if (!ColorValues.areEqual(this.color, ColorValues.UNSET)) {
                ColorSchemeProvider.drawPainter(scope, outline, this.color);
            }
        }
        scope.drawContent();
    }

    @Override
    public final void onMemoryChanged() {
        // Clears the cached outline and every key it was built for, then calls
        // TextStyleFactory.invalidate on this node.
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = null;
        this.cachedPainter = null;
        this.lastPainter = null;
        TextStyleFactory.invalidate(this);
    }
}
