/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) turns a rectangle into an Android one for
 * View.requestRectangleOnScreen (edges cut to ints).
 */
package unnamed;

import android.graphics.Rect;

public final class Rects {
    private Rects() {
    }

    public static Rect fromOffset(Bounds bounds) {
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
