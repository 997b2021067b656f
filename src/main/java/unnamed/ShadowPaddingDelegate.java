package unnamed;

/**
 * A card whose padding SupportUtils.updateBounds sets from its background's dimensions and its own
 * compat-padding and corner-overlap settings.
 */
public abstract class ShadowPaddingDelegate {
    /** The card background, a RoundRectDimensions. */
    public Object dimensions;

    public abstract boolean getUseCompatPadding();

    public abstract boolean getPreventCornerOverlap();

    public abstract void setShadowPadding(int left, int top, int right, int bottom);
}
