/*
 * Zero-argument function that computes a page index from a pager's scroll state. When the pager is
 * not scrolling, both modes return the current page. While it scrolls, mode 0 returns the settled
 * target, and other modes estimate the page being moved toward. Only the second path passes its
 * result through coercePage.
 */
package app.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TargetPageResolver extends Lambda implements Function0 {
    public final PageScrollState state;
    public final int mode;

    public TargetPageResolver(PageScrollState state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                PageScrollState state = this.state;
                int page = state.scrollState.isScrolling() ? state.settledTarget.getIntValue() : state.currentPage();
                return Integer.valueOf(page);
            }
            default: {
                PageScrollState state = this.state;
                int page;
                if(!state.scrollState.isScrolling()) {
                    page = state.currentPage();
                }
                else {
                    // A pending target other than -1 wins. Otherwise the threshold is
                    // min(threshold in px, half the page spacing) divided by the spacing: a 56 px
                    // threshold with 400 px spacing gives 0.14, so an offset fraction of 0.14 or
                    // more moves to basePage + 1 when scrolling forward, or to basePage when
                    // scrolling back.
                    PageTarget target = state.pendingTarget;
                    // Move to the neighbouring page once the offset passes the positional threshold
                    page = target.getIntValue() != -1 ? target.getIntValue()
                            : Math.abs(state.position.offsetFraction.getFloatValue()) >= Math.abs(Math.min(state.density.toPx(PageThresholds.POSITIONAL_THRESHOLD), state.pageSpacingSize() / 2.0f) / state.pageSpacingSize())
                            ? ((Boolean)state.scrollingForward.getValue()).booleanValue() ? state.basePage + 1 : state.basePage : state.currentPage();
                }
                return Integer.valueOf(state.coercePage(page));
            }
        }
    }
}
