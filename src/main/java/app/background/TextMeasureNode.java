/*
 * Measures text for a Compose layout, reusing the previous layout result when nothing that affects
 * it changed and otherwise laying out the paragraph again. measure reads the stored result inside
 * the current snapshot and then decides between reuse and a new TextLayout. A changed result is
 * published to the state, the onLayoutChanged callback and IconsHolder, and first and last
 * baselines are reported as alignment lines. Both measure and minIntrinsicWidth need
 * params.paragraph to exist already and throw IllegalStateException otherwise.
 */
package app.background;

import java.util.List;

public final class TextMeasureNode implements Alignment {
   public final TextLayoutState state;
   public final ItemSource onLayoutChanged;
   public final MeasurePolicy measurePolicy;
   public final TextStyleProvider textStyleProvider;
   public final Density densityProvider;
   public final int maxLines;

   public TextMeasureNode(TextLayoutState state, Function0 onLayoutChanged, MeasurePolicy measurePolicy, TextStyleProvider textStyleProvider, Density densityProvider, int maxLines) {
      this.state = state;
      this.onLayoutChanged = (ItemSource)onLayoutChanged;
      this.measurePolicy = measurePolicy;
      this.textStyleProvider = textStyleProvider;
      this.densityProvider = densityProvider;
      this.maxLines = maxLines;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      TextLayoutState state = this.state;
      // The read observer and the previous snapshot are kept so that leaveSnapshot in finally
      // restores both, even if computeLayout throws.
      SnapshotHandle snapshot = SearchIconHolder.getCurrentSnapshot();
      Function0 readObserver;
      if (snapshot != null) {
         readObserver = snapshot.readObserver();
      } else {
         readObserver = null;
      }

      SnapshotHandle previousSnapshot = SearchIconHolder.enterSnapshot(snapshot);

      LayoutResultHolder holder;
      try {
         holder = state.computeLayout();
      } finally {
         SearchIconHolder.leaveSnapshot(snapshot, previousSnapshot, readObserver);
      }

      LayoutResult previous;
      if (holder != null) {
         previous = holder.result;
      } else {
         previous = null;
      }

      TextLayoutParams params = state.params;
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      int overflow = params.overflow;
      boolean softWrap = params.softWrap;
      int maxLines = params.maxLines;
      LayoutResult result;
      // Reuse the previous layout when its inputs and relevant constraints are unchanged.
      reuse: {
         if (previous != null) {
            TextLayout layout = previous.layout;
            // An overflowed previous layout is never reused and always leads to a fresh layout.
            if (!layout.paragraph.isOverflowed()) {
               LayoutInput input = previous.input;
               // Every layout input must match, but style only needs hasSameLayout, so a style
               // change that leaves layout unaffected still allows reuse; the new style is then
               // recorded in updatedInput.
               if (Intrinsics.areEqual(input.fontFamily, params.fontFamily) && input.style.hasSameLayout(params.style) && Intrinsics.areEqual(input.placeholders, params.placeholders) && input.maxLines == maxLines && input.softWrap == softWrap && input.overflow == overflow && Intrinsics.areEqual(input.density, params.density) && input.layoutDirection == layoutDirection && Intrinsics.areEqual(input.fontFamilyResolver, params.fontFamilyResolver)) {
                  int minWidth = Constraints.minWidth(constraints);
                  long previousConstraints = input.constraints;
                  // Minimum width must always match. When soft wrap is off and the overflow mode
                  // is not 2, maximum width and height may change freely; otherwise both must
                  // match too. Example: no soft wrap and overflow 1, with max width going from 300
                  // to 500 and the same min width, still reuses the layout.
                  if (minWidth == Constraints.minWidth(previousConstraints) && (!softWrap && overflow != 2 || Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints) && Constraints.maxHeight(constraints) == Constraints.maxHeight(previousConstraints))) {
                     LayoutInput updatedInput = new LayoutInput(input.fontFamily, params.style, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver, constraints);
                     // The reused layout keeps its own size, clamped into the new constraints.
                     long size = SizeConstraints.constrain(constraints, Intrinsics.packSize(ColorSchemeProvider.roundToPx(layout.width), ColorSchemeProvider.roundToPx(layout.height)));
                     result = new LayoutResult(updatedInput, layout, size);
                     break reuse;
                  }
               }
            }
         }

         params.setLayoutDirection(layoutDirection);
         int minWidth = Constraints.minWidth(constraints);
         int maxWidth;
         // Width is bounded only when text can wrap or the overflow mode is 2, and only if the
         // constraints have a finite max width; otherwise the paragraph is measured as unbounded.
         if (softWrap || overflow == 2) {
            maxWidth = Integer.MAX_VALUE;
            if (Constraints.hasBoundedWidth(constraints)) {
               maxWidth = Constraints.maxWidth(constraints);
            }
         } else {
            maxWidth = Integer.MAX_VALUE;
         }

         int lines = maxLines;
         // Without soft wrap, overflow mode 2 forces a single line.
         if (!softWrap && overflow == 2) {
            lines = 1;
         }

         // When min and max width differ, the paragraph's rounded intrinsic width is clamped into
         // that range. For example, intrinsic 120 px with min 0 and max 300 gives 120, so the text
         // takes its natural width rather than the full maximum.
         if (minWidth != maxWidth) {
            Paragraph paragraph = params.paragraph;
            if (paragraph == null) {
               throw new IllegalStateException("layoutIntrinsics must be called first");
            }

            maxWidth = ResultHelper.coerceIn(ColorSchemeProvider.roundToPx(paragraph.intrinsicWidth()), minWidth, maxWidth);
         }

         Paragraph paragraph = params.paragraph;
         if (paragraph == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
         }

         // Minimum width and height are 0, so only the chosen max width and the incoming max
         // height limit the layout.
         long layoutConstraints = CoroutineLauncher.constrain(0, maxWidth, 0, Constraints.maxHeight(constraints));
         TextLayout layout = new TextLayout(paragraph, layoutConstraints, lines, overflow == 2);
         long size = SizeConstraints.constrain(constraints, Intrinsics.packSize(ColorSchemeProvider.roundToPx(layout.width), ColorSchemeProvider.roundToPx(layout.height)));
         LayoutInput input = new LayoutInput(params.fontFamily, params.style, params.placeholders, params.maxLines, params.softWrap, params.overflow, params.density, layoutDirection, params.fontFamilyResolver, constraints);
         result = new LayoutResult(input, layout, size);
      }

      long size = result.size;
      // Size is packed with width in the upper 32 bits and height in the lower 32.
      int width = (int)(size >> 32);
      int height = (int)(size & 0xffffffffL);
      // Only a result that differs from the previous one is published. The holder keeps the
      // existing cache, needsLayout is cleared, and the callback and IconsHolder see the new
      // result.
      if (!Intrinsics.areEqual(previous, result)) {
         LayoutCache cache;
         if (holder != null) {
            cache = holder.cache;
         } else {
            cache = null;
         }

         LayoutResultHolder updatedHolder = new LayoutResultHolder(result, cache);
         state.layoutResult.setValue(updatedHolder);
         state.needsLayout = false;
         ((Function0)this.onLayoutChanged).invoke(result);
         IconsHolder.updateLayout(state, this.measurePolicy, this.textStyleProvider);
      }

      int baseline;
      // The node's own maxLines, not params.maxLines, decides whether a first baseline is stored;
      // any other value stores 0 dp.
      if (this.maxLines == 1) {
         baseline = ColorSchemeProvider.roundToPx(result.layout.firstBaseline(0));
      } else {
         baseline = 0;
      }

      float baselineDp = this.densityProvider.toDp(baseline);
      Dp dp = new Dp(baselineDp);
      state.firstBaselineDp.setValue(dp);
      LineEntry[] entries = new LineEntry[2];
      AlignmentLineKey lineKey = AlignmentLines.FIRST_LINE;
      // Alignment lines use the result's first and last baselines, rounded to whole pixels.
      Integer position = Math.round(result.firstBaseline);
      entries[0] = new LineEntry(lineKey, position);
      lineKey = AlignmentLines.LAST_LINE;
      position = Math.round(result.lastBaseline);
      entries[1] = new LineEntry(lineKey, position);
      return scope.layout(width, height, MapUtils.mapOf(entries), PlacementBlocks.EMPTY);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
      TextLayoutState state = this.state;
      state.params.setLayoutDirection(scope.getLayoutDirection());
      Paragraph paragraph = state.params.paragraph;
      if (paragraph != null) {
         return ColorSchemeProvider.roundToPx(paragraph.intrinsicWidth());
      } else {
         throw new IllegalStateException("layoutIntrinsics must be called first");
      }
   }
}
