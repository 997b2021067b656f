/*
 * Abstract FrameLayout that maps its own size to drawing coordinates: a ratio of the configured
 * viewport range to a radius built from three dimension resources named by subclasses scales half
 * the width and height, and the center getters add half a scaled indicator size when the config
 * extends bounds by the arrow. Nothing is cached; each call rereads config and resources.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class AbstractViewportView extends FrameLayout
{
    public static final Logger4 LOGGER = Logger4.forClassName(
            "com/google/android/apps/scone/satellite/pointingui/ui/viewportview/ViewportView");
    public double pitch = 0.0;
    public double roll = 0.0;
    public int scale = 1;
    /**
     * Read once when the view is constructed and truncated to int, so later config changes do not
     * reach it.
     */
    public final int maxRadius = (int) SatelliteConfigHolder.get().viewportDimension();

    public AbstractViewportView(final Context context, final AttributeSet set, final int n)
    {
        super(context, set, n);
    }

    private final float computeOffset()
    {
        // The layout must contain an IndicatorView with this id; if findViewById finds none, the
        // call on the result throws NullPointerException.
        return ((IndicatorView) this.findViewById(2131362343)).getSingleIndicatorDimension()
                * this.getPixelsPerMeter() / 2.0f;
    }

    public final double getMaxDistance()
    {
        return SatelliteConfigHolder.get().viewportRange();
    }

    public final float getCenterX()
    {
        if (SatelliteConfigHolder.get().extendBoundsByArrow())
        {
            return this.getHalfWidth() + this.computeOffset();
        }
        return this.getHalfWidth();
    }

    public final float getPixelsPerMeter()
    {
        // Divides the range by half the outer radius minus the stroke minus half the inner radius:
        // range 100, outer 200, stroke 4 and inner 20 give 100 / (100 - 4 - 10) ≈ 1.16, and a zero
        // denominator yields an infinite or NaN result.
        return (float) (this.getMaxDistance() / (this.getResources().getDimension(this.getOuterRadiusId()) / 2.0f - this
                .getResources().getDimension(this.getStrokeId()) - this.getResources()
                .getDimension(this.getInnerRadiusId()) / 2.0f));
    }

    public final float getCenterY()
    {
        if (SatelliteConfigHolder.get().extendBoundsByArrow())
        {
            return this.getHalfHeight() + this.computeOffset();
        }
        return this.getHalfHeight();
    }

    public final float getHalfHeight()
    {
        return this.getHeight() * this.getPixelsPerMeter() / 2.0f;
    }

    public final float getHalfWidth()
    {
        return this.getWidth() * this.getPixelsPerMeter() / 2.0f;
    }

    protected abstract int getInnerRadiusId();

    protected abstract int getOuterRadiusId();

    protected abstract int getStrokeId();
}
