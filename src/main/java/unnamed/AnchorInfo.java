/*
 * Records where a list layout anchors: an adapter position, a pixel coordinate, the fill direction
 * and a validity flag. reset returns all four to unset values. Callers then choose a side with
 * layoutFromEnd and fill the coordinate through assignCoordinate, assignFromView or
 * assignFromViewIfVisible. Each of these reads orientationHelper, so the helper must be assigned
 * first.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    /**
     * Supplies padded edges, decorated child bounds and the total space change. The constructor
     * never sets it, so it is null until a caller assigns it.
     */
    public BaseOrientationHelper orientationHelper;
    public boolean layoutFromEnd;
    public boolean valid;
    public int position;
    public int coordinate;

    public AnchorInfo() {
        this.reset();
    }

    public final void assignCoordinate() {
        // Anchors at the padded edge on the side the layout fills from, with no child involved.
        if (this.layoutFromEnd) {
            this.coordinate = this.orientationHelper.getEndAfterPadding();
        } else {
            this.coordinate = this.orientationHelper.getStartAfterPadding();
        }
    }

    public final void assignFromView(View child, int position) {
        if (this.layoutFromEnd) {
            this.coordinate = this.orientationHelper.getDecoratedEnd(child) + this.orientationHelper.getTotalSpaceChange();
        } else {
            this.coordinate = this.orientationHelper.getDecoratedStart(child);
        }
        this.position = position;
    }

    // Like assignFromView, but when the layout space shrank, shifts the coordinate so the child stays visible.
    public final void assignFromViewIfVisible(View child, int position) {
        int totalSpaceChange = this.orientationHelper.getTotalSpaceChange();
        // A zero or growing space change needs no visibility check, so the plain assignment is
        // used.
        if (totalSpaceChange >= 0) {
            this.assignFromView(child, position);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // Example: end edge 1000, space change -200 and child end 900 give 300, which puts the
            // coordinate at 700.
            int prevSpaceAfterTransform = this.orientationHelper.getEndAfterPadding() - totalSpaceChange - this.orientationHelper.getDecoratedEnd(child);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - prevSpaceAfterTransform;
            if (prevSpaceAfterTransform > 0) {
                int estimatedChildEnd = this.coordinate - this.orientationHelper.getDecoratedMeasurement(child);
                int layoutStart = this.orientationHelper.getStartAfterPadding();
                int previousLayoutStart = layoutStart + Math.min(this.orientationHelper.getDecoratedStart(child) - layoutStart, 0);
                // If the child, laid back from the coordinate, would start before the earlier
                // start edge, the coordinate moves toward the end by that overshoot. The move is
                // capped at prevSpaceAfterTransform, so the coordinate never passes
                // endAfterPadding. With a measurement of 800 the estimated start is -100 against
                // 0, so 700 becomes 800.
                if ((estimatedChildEnd - previousLayoutStart) < 0) {
                    this.coordinate += Math.min(prevSpaceAfterTransform, -(estimatedChildEnd - previousLayoutStart));
                    return;
                }
                return;
            }
            return;
        }
        int childStart = this.orientationHelper.getDecoratedStart(child);
        int startMargin = childStart - this.orientationHelper.getStartAfterPadding();
        this.coordinate = childStart;
        // Only a child that starts past the padded start is pulled back, and the pull is capped at
        // startMargin, so the coordinate never drops below startAfterPadding. Example: start edge
        // 0, child from 100 to 600, end edge 400, change -100. That gives limit -100, previous end
        // 500 and endReference -100, so the coordinate drops from 100 to 0.
        if (startMargin > 0) {
            int estimatedChildEnd2 = this.orientationHelper.getDecoratedMeasurement(child) + childStart;
            int prevSpaceAfterTransform2 = this.orientationHelper.getEndAfterPadding() - totalSpaceChange;
            int limit = prevSpaceAfterTransform2 - this.orientationHelper.getDecoratedEnd(child);
            int previousEndMargin = this.orientationHelper.getEndAfterPadding() - Math.min(0, limit);
            int endReference = previousEndMargin - estimatedChildEnd2;
            if (endReference < 0) {
                this.coordinate -= Math.min(startMargin, -endReference);
            }
        }
    }

    /**
     * -1 and Integer.MIN_VALUE mark that no position and no coordinate are set yet.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AnchorInfo{mPosition=");
        builder.append(this.position);
        builder.append(", mCoordinate=");
        builder.append(this.coordinate);
        builder.append(", mLayoutFromEnd=");
        builder.append(this.layoutFromEnd);
        builder.append(", mValid=");
        builder.append(this.valid);
        builder.append('}');
        return builder.toString();
    }
}
