package unnamed;

/**
 * The bounds a CBSD query is limited to, and that each returned CBSD is placed by: low and mid are
 * the position's coordinates, high its radius, as the query's RangeBounds carries them.
 */
public final class CbsdRangeBounds {
    public final float low;
    public final float mid;
    public final float high;

    public CbsdRangeBounds(float low, float mid, float high) {
        this.low = low;
        this.mid = mid;
        this.high = high;
    }
}
