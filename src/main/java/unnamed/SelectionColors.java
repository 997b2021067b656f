/*
 * Pair of packed color longs for a selection handle and background, compared and hashed by raw
 * value.
 */
package unnamed;

public final class SelectionColors {
    private final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long j, long j2) {
        this.handleColor = j;
        this.backgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        long j = ColorUtil.UNSET;
        // Both longs must match exactly; no color helper is involved, unlike FourColors.
        return this.handleColor == ((SelectionColors) obj).handleColor && this.backgroundColor == ((SelectionColors) obj).backgroundColor;
    }

    @Override
    public final int hashCode() {
        long j = ColorUtil.UNSET;
        long j2 = this.handleColor;
        long j3 = this.backgroundColor;
        // Each long is folded to an int by XOR of its two halves, and the two results are combined
        // with multiplier 31, so equal objects hash equally.
        return (((int) (j2 ^ (j2 >>> 32))) * 31) + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        long j = this.handleColor;
        return "SelectionColors(selectionHandleColor=" + ColorUtil.describe(j) + ", selectionBackgroundColor=" + ColorUtil.describe(this.backgroundColor) + ")";
    }
}
