/*
 * Base frame layout that converts its pixel size into range units for a viewport. getScale divides
 * the configured range by the pixels between the bezel and the inner dimension. The half extents
 * multiply the view size by that scale, and when extendBoundsByArrow is set, both extents grow by
 * half the scaled arrow size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.scone.R;

public abstract class ViewportFrameLayout extends FrameLayout {
    public static final kko logger = kko.m("com/google/android/apps/scone/satellite/pointingui/ui/viewportview/ViewportView");
    public final int dimensionIndex;
    public double offsetX = 0.0d;
    public double offsetY = 0.0d;
    public int displayMode = 1;

    protected abstract int getInnerDimenRes();

    protected abstract int getOuterDimenRes();

    protected abstract int getBezelRes();

    public final double getRange() {
        return SatelliteConfigHolder.get().viewportRange();
    }

    public final float getHorizontalExtent() {
        float i = getHalfWidth();
        if (SatelliteConfigHolder.get().extendBoundsByArrow()) {
            return i + getArrowExtent();
        }
        return i;
    }

    /** Range covered per pixel of the viewport. */
    public final float getScale() {
        // Example: outer 200 px, bezel 10 and inner 40 give 100 - 10 - 20 = 70 px; a range of 35
        // gives 0.5 per pixel, so a 400 px wide view has a half width of 100.
        return (float) (getRange() / ((double) ((getResources().getDimension(getOuterDimenRes()) / 2.0f) - getResources().getDimension(getBezelRes()) - (getResources().getDimension(getInnerDimenRes()) / 2.0f))));
    }

    public final float getVerticalExtent() {
        float h = getHalfHeight();
        if (SatelliteConfigHolder.get().extendBoundsByArrow()) {
            return h + getArrowExtent();
        }
        return h;
    }

    public ViewportFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Read once at construction and truncated to int.
        this.dimensionIndex = (int) SatelliteConfigHolder.get().viewportDimension();
    }

    public final float getHalfHeight() {
        return (((float) getHeight()) * getScale()) / 2.0f;
    }

    public final float getHalfWidth() {
        return (((float) getWidth()) * getScale()) / 2.0f;
    }

    private final float getArrowExtent() {
        // Requires a child ArrowView with id arrow; without it, findViewById returns null and this
        // throws.
        return (getScale() * ((ArrowView) findViewById(R.id.arrow)).getArrowSize()) / 2.0f;
    }
}
