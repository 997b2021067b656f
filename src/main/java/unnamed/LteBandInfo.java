/*
 * Describes one band as a downlink and an uplink channel-number range, each with its own starting
 * frequency. It converts a channel number from either range into a frequency value. equals and
 * hashCode give value semantics over all eight fields, visited in constructor-parameter order.
 * toString lists the fields in that same order.
 */
package unnamed;

public final class LteBandInfo extends FrequencyRange {
    private final int band;
    private final int dlEarfcnHigh;
    /**
     * dlEarfcnLow is the only field visible outside the class.
     */
    public final int dlEarfcnLow;
    private final int dlFrequencyLow;
    private final int ulEarfcnHigh;
    private final int ulEarfcnLow;
    private final int ulFrequencyLow;
    /**
     * ulFrequencyOffset takes part in equals, hashCode and toString, but not in toFrequency.
     */
    private final int ulFrequencyOffset;

    public LteBandInfo() {
        throw null;
    }

    @Override
    public final int toFrequency(int arfcn) {
        // Both bounds are inclusive, and downlink is checked first, so a number that falls in both
        // ranges maps by the downlink values. For example, with dlEarfcnLow 1000 and
        // dlFrequencyLow 5000, arfcn 1002 gives (1002 - 1000) * 100 + 5000 = 5200.
        if (arfcn >= this.dlEarfcnLow && arfcn <= this.dlEarfcnHigh) {
            return ((arfcn - this.dlEarfcnLow) * 100) + this.dlFrequencyLow;
        }
        if (arfcn >= this.ulEarfcnLow && arfcn <= this.ulEarfcnHigh) {
            return ((arfcn - this.ulEarfcnLow) * 100) + this.ulFrequencyLow;
        }
        // Callers must check for -1, which is returned whenever the number lies outside both
        // ranges.
        return -1;
    }

    public final boolean equals(Object someObject) {
        if (someObject == this) {
            return true;
        } else if (someObject instanceof LteBandInfo) {
            LteBandInfo lteBandInfo = (LteBandInfo) someObject;
            return this.band == lteBandInfo.band && this.dlFrequencyLow == lteBandInfo.dlFrequencyLow && this.dlEarfcnLow == lteBandInfo.dlEarfcnLow && this.dlEarfcnHigh == lteBandInfo.dlEarfcnHigh && this.ulFrequencyLow == lteBandInfo.ulFrequencyLow && this.ulEarfcnLow == lteBandInfo.ulEarfcnLow && this.ulEarfcnHigh == lteBandInfo.ulEarfcnHigh && this.ulFrequencyOffset == lteBandInfo.ulFrequencyOffset;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Uses the same multiply-by-1000003 and XOR chain as equals, over the same fields in the
        // same order, so equal bands hash equally.
        return ((((((((((((((this.band ^ 1000003) * 1000003) ^ this.dlFrequencyLow) * 1000003) ^ this.dlEarfcnLow) * 1000003) ^ this.dlEarfcnHigh) * 1000003) ^ this.ulFrequencyLow) * 1000003) ^ this.ulEarfcnLow) * 1000003) ^ this.ulEarfcnHigh) * 1000003) ^ this.ulFrequencyOffset;
    }

    public final String toString() {
        int i = this.band;
        int i2 = this.dlFrequencyLow;
        int i3 = this.dlEarfcnLow;
        int i4 = this.dlEarfcnHigh;
        int i5 = this.ulFrequencyLow;
        int i6 = this.ulEarfcnLow;
        int i7 = this.ulEarfcnHigh;
        int i8 = this.ulFrequencyOffset;
        // The sum only sets the initial capacity. StringBuilder grows if the text runs longer, so
        // the constants need not match the literal lengths.
        StringBuilder sb = new StringBuilder(8 + String.valueOf(i).length() + 17 + String.valueOf(i2).length() + 18 + String.valueOf(i3).length() + 17 + String.valueOf(i4).length() + 17 + String.valueOf(i5).length() + 17 + String.valueOf(i6).length() + 17 + String.valueOf(i7).length() + 22 + String.valueOf(i8).length());
        sb.append("LteBandInfo{band=");
        sb.append(i);
        sb.append(", dlFrequencyLow=");
        sb.append(i2);
        sb.append(", dlEarfcnLow=");
        sb.append(i3);
        sb.append(", dlEarfcnHigh=");
        sb.append(i4);
        sb.append(", ulFrequencyLow=");
        sb.append(i5);
        sb.append(", ulEarfcnLow=");
        sb.append(i6);
        sb.append(", ulEarfcnHigh=");
        sb.append(i7);
        sb.append(", ulFrequencyOffset=");
        sb.append(i8);
        sb.append("}");

        return sb.toString();
    }

    /**
     * The parameter order here sets the order that equals, hashCode and toString use.
     */
    public LteBandInfo(final int band, final int dlFrequencyLow, final int dlEarfcnLow, final int dlEarfcnHigh, final int ulFrequencyLow, final int ulEarfcnLow, final int ulEarfcnHigh, final int ulFrequencyOffset) {
        this.band = band;
        this.dlFrequencyLow = dlFrequencyLow;
        this.dlEarfcnLow = dlEarfcnLow;
        this.dlEarfcnHigh = dlEarfcnHigh;
        this.ulFrequencyLow = ulFrequencyLow;
        this.ulEarfcnLow = ulEarfcnLow;
        this.ulEarfcnHigh = ulEarfcnHigh;
        this.ulFrequencyOffset = ulFrequencyOffset;
    }
}
