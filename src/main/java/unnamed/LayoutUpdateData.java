/*
 * Immutable value carrying three int references and two flags for a layout update. Its equals,
 * hashCode and toString are all based on the five fields.
 */
package unnamed;

/** Defines the set of data that is needed to update the layout. */
public final class LayoutUpdateData {
    public final int indicatorImageRes;
    public final int messageStringRes;
    public final int messageColorRes;
    public final boolean enableAnimation;
    public final boolean isVisible;

    public LayoutUpdateData(
            int indicatorImageRes,
            int messageStringRes,
            int messageColorRes,
            boolean enableAnimation,
            boolean isVisible) {
        this.indicatorImageRes = indicatorImageRes;
        this.messageStringRes = messageStringRes;
        this.messageColorRes = messageColorRes;
        this.enableAnimation = enableAnimation;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LayoutUpdateData) {
            LayoutUpdateData that = (LayoutUpdateData) o;
            // Every field is a primitive, so == compares values, and two distinct objects with the
            // same five values are equal.
            return indicatorImageRes == that.indicatorImageRes
                    && messageStringRes == that.messageStringRes
                    && messageColorRes == that.messageColorRes
                    && enableAnimation == that.enableAnimation
                    && isVisible == that.isVisible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field in turn by xor and then multiplication by 1000003, wrapping on int
        // overflow. It reads exactly the fields that equals compares, so equal objects hash the
        // same.
        int h = 1000003;
        h ^= indicatorImageRes;
        h *= 1000003;
        h ^= messageStringRes;
        h *= 1000003;
        h ^= messageColorRes;
        h *= 1000003;
        // Booleans enter as 1231 for true and 1237 for false, the same codes that Boolean.hashCode
        // uses.
        h ^= enableAnimation ? 1231 : 1237;
        h *= 1000003;
        h ^= isVisible ? 1231 : 1237;
        return h;
    }

    @Override
    public final String toString() {
        return "LayoutUpdateData{indicatorImageRes=" + indicatorImageRes
                + ", messageStringRes=" + messageStringRes
                + ", messageColorRes=" + messageColorRes
                + ", enableAnimation=" + enableAnimation
                + ", isVisible=" + isVisible + "}";
    }

    public LayoutUpdateData() {
        throw null;
    }
}
