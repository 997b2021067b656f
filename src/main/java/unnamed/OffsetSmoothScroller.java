/*
 * RecyclerView smooth scroller that lines a target view's top edge, minus its top margin, up with
 * the layout manager's top padding. When the target is laid out, onTargetFound gets that vertical
 * distance from calculateDyToMakeVisible. It then updates the action with a fixed duration and the
 * shared path interpolator.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class OffsetSmoothScroller extends LinearSmoothScroller {
    /**
     * One interpolator is shared by every scroller; a PathInterpolator keeps no per-scroll state.
     */
    private static final PathInterpolator interpolator;

    static {
        interpolator = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
    }

    public OffsetSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int position) {
        view.getClass();
        RecyclerView.LayoutManager layout = getLayoutManager();
        // With no layout manager attached there is nothing to measure, so 0 is returned and
        // onTargetFound starts no scroll.
        if (layout == null) {
            return 0;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.getClass();
        // Example: decorated top 250, top margin 10 and padding top 40 give 200, so the list
        // scrolls 200 pixels to bring the view's margin edge up to the padding.
        return layout.getDecoratedTop(view) - ((ViewGroup.MarginLayoutParams) params).topMargin - layout.getPaddingTop();
    }

    @Override
    protected final int calculateTimeForScrolling(int dx) {
        // The distance is ignored, so every scroll step the base class times while looking for the
        // target takes 300 ms.
        return 300;
    }

    @Override
    protected final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, which keeps the child's top aligned with the parent's top.
        return -1;
    }

    @Override
    protected final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        targetView.getClass();
        state.getClass();
        int offset = calculateDyToMakeVisible(targetView, -1);
        // The scroll is vertical only (dx 0), with the duration 400 given here rather than the 300
        // from calculateTimeForScrolling. An offset of 0 starts no scroll.
        if (Math.abs(offset) > 0) {
            action.update(0, offset, 400, OffsetSmoothScroller.interpolator);
        }
    }
}
