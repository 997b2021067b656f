package unnamed;

import android.view.View;

/**
 * What the view bounds check reads of the layout it checks: the parent's start and end inside its
 * padding, its children by index, and each child's decorated start and end.
 */
public interface OrientationHelper {
    int startAfterPadding();

    int endAfterPadding();

    View getChildAt(int index);

    int getDecoratedStart(View child);

    int getDecoratedEnd(View child);
}
