package unnamed;

/**
 * The padding a card's shadow needs around its content, from the shadow size and the corner
 * radius. When corners must not overlap the content, the part of the rounded corner that reaches
 * inside (1 - cos 45°) of the radius is added.
 */
public final class SplitMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45.0));

    private SplitMath() {}

    /** The shadow falls further below the card, so the vertical padding is 1.5 times the size. */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1.0 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1.0 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
