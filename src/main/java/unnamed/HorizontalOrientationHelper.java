/*
 * Maps the axis-neutral queries of BaseOrientationHelper onto the horizontal axis of the layout
 * manager that the base class holds. Start and end become left and right, measurement becomes
 * width, and the "other" axis is height. Each method asks the layout manager again on every call.
 * The only state written is the inherited rect field, which the bounds methods fill in.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class HorizontalOrientationHelper extends BaseOrientationHelper {
    public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public final int getDecoratedEndWithMargin(View view) {
        // The cast requires each child to carry RecyclerView.LayoutParams, or it throws
        // ClassCastException. Example: a decorated right of 200 plus a rightMargin of 4 gives 204.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementWithMargins(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The decorated width already includes decoration insets, and both horizontal margins are
        // added to it, so 100 + 8 + 4 gives 112.
        return this.layoutManager.getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
    }

    @Override
    public final int getDecoratedMeasurementInOtherWithMargins(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The same sum on the vertical axis: decorated height plus the top and bottom margins.
        return this.layoutManager.getDecoratedMeasuredHeight(view) + layoutParams.topMargin + layoutParams.bottomMargin;
    }

    @Override
    public final int getDecoratedStartWithMargin(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The margin is subtracted because it lies to the left of the decorated edge, so a left of
        // 50 with a leftMargin of 8 gives 42.
        return this.layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public final int getEnd() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getRemainingSpace() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getStartAfterPadding() {
        return this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getTotalSpace() {
        return this.layoutManager.getWidthMode();
    }

    @Override
    public final int getTotalSpaceInOther() {
        return this.layoutManager.getHeightMode();
    }

    @Override
    public final int getEndPadding() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getTotalSpaceWithoutPadding() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Both paddings come off the full width, so a width of 1080 with paddings of 16 and 24
        // gives 1040.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getDecoratedEndBounds(View view) {
        Rect rect = this.rect;
        // Passing true includes decoration insets. The shared rect is overwritten on every call,
        // so the caller must read the result before the next bounds call.
        this.layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.right;
    }

    @Override
    public final int getDecoratedStartBounds(View view) {
        Rect rect = this.rect;
        this.layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.left;
    }

    @Override
    public final void offsetChildren(int amount) {
        // Shifts every attached child horizontally by amount pixels; a negative amount moves them
        // left.
        this.layoutManager.offsetChildrenHorizontal(amount);
    }
}
