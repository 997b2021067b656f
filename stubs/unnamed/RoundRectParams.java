/*
 * Stand-in for the rounded rectangle value of the bundled Compose geometry code, under the name and
 * fields ApnSettingsHelper.setRoundRect reads: the four edges and each corner's radius packed as
 * two float bit patterns (x in the high 32 bits, y in the low 32 bits).
 */
package unnamed;

public final class RoundRectParams {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundRectParams(float left, float top, float right, float bottom, long topLeftRadius,
            long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
}
