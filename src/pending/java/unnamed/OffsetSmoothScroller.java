package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

public final class OffsetSmoothScroller extends SmoothScrollerBase {
    private static final PathInterpolator interpolator;

    static {
        interpolator = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
    }

    public OffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int computeOffset(View view, int position) {
        view.getClass();
        LayoutManagerBase layout = this.layoutManager;
        if (layout == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.getClass();
        // This is the view's top, less its top margin, measured from the layout's top padding. For
        // example, top 120, margin 8 and padding 16 give 96. With no layout manager it is 0 and
        // nothing scrolls.
        return LayoutManagerBase.getDecoratedTop(view) - ((MarginParams) params).topMargin - layout.getTopPadding();
    }

    @Override
    protected final int getDuration(int dx) {
        return 300;
    }

    @Override
    protected final int getFixedPosition() {
        return -1;
    }

    @Override
    protected final void animateToOffset(View targetView, StateBase state, ActionBase action) {
        targetView.getClass();
        state.getClass();
        int offset = computeOffset(targetView, -1);
        // The scroll is vertical only (dx 0), with the duration 400 given here rather than the 300
        // from getDuration. An offset of 0 starts no scroll.
        if (Math.abs(offset) > 0) {
            action.update(0, offset, 400, OffsetSmoothScroller.interpolator);
        }
    }
}
