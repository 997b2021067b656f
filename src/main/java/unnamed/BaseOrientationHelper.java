package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Positions and sizes of a layout manager's children along one axis (HorizontalOrientationHelper
 * measures along the x axis). AnchorInfo reads the helper under the names of the library's
 * orientation helper; each of those hands on to the method that measures the same thing here.
 */
abstract class BaseOrientationHelper {
    /** The value lastTotalSpace holds until a layout records the space. */
    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    public final RecyclerView.LayoutManager layoutManager;
    /** One rect reused by the bounds getters; each call overwrites it. */
    public final Rect rect = new Rect();
    /** The space without padding at the last completed layout; INVALID_SIZE before one. */
    public int lastTotalSpace = INVALID_SIZE;

    BaseOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedEndWithMargin(View view);

    public abstract int getDecoratedMeasurementWithMargins(View view);

    public abstract int getDecoratedMeasurementInOtherWithMargins(View view);

    public abstract int getDecoratedStartWithMargin(View view);

    public abstract int getEnd();

    public abstract int getRemainingSpace();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract int getEndPadding();

    public abstract int getTotalSpaceWithoutPadding();

    public abstract int getDecoratedEndBounds(View view);

    public abstract int getDecoratedStartBounds(View view);

    public abstract void offsetChildren(int amount);

    /** The end of the space children may use: the end minus its padding. */
    public final int getEndAfterPadding() {
        return getRemainingSpace();
    }

    public final int getDecoratedStart(View view) {
        return getDecoratedStartWithMargin(view);
    }

    public final int getDecoratedEnd(View view) {
        return getDecoratedEndWithMargin(view);
    }

    public final int getDecoratedMeasurement(View view) {
        return getDecoratedMeasurementWithMargins(view);
    }

    /** How much the space without padding changed since the last layout; 0 before any layout. */
    public final int getTotalSpaceChange() {
        if (this.lastTotalSpace == INVALID_SIZE) {
            return 0;
        }
        return getTotalSpaceWithoutPadding() - this.lastTotalSpace;
    }
}
