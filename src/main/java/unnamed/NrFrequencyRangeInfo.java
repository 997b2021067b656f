/*
 * Describes one inclusive channel-number range on a linear raster and converts numbers inside it
 * to frequency values. equals, hashCode and toString cover the raster, the offset and both bounds,
 * in constructor order.
 */
package unnamed;

public final class NrFrequencyRangeInfo extends FrequencyRange {
    private final int arfcnHigh;
    /**
     * arfcnLow is the only field visible outside the class.
     */
    public final int arfcnLow;
    private final int offset;
    private final int raster;

    public NrFrequencyRangeInfo() {
        throw null;
    }

    @Override
    public final int toFrequency(int arfcn) {
        // For example, with raster 5, offset 3000 and arfcnLow 600000, arfcn 600010 gives 3000 + 5
        // * 10 = 3050. Any number outside arfcnLow to arfcnHigh, both inclusive, returns -1.
        if (arfcn >= this.arfcnLow && arfcn <= this.arfcnHigh) {
            return this.offset + (this.raster * (arfcn - this.arfcnLow));
        }
        return -1;
    }

    public final boolean equals(Object someObject) {
        if (someObject == this) {
            return true;
        } else if (someObject instanceof NrFrequencyRangeInfo) {
            NrFrequencyRangeInfo nrFrequencyRangeInfo = (NrFrequencyRangeInfo) someObject;
            return this.raster == nrFrequencyRangeInfo.raster && this.offset == nrFrequencyRangeInfo.offset && this.arfcnLow == nrFrequencyRangeInfo.arfcnLow && this.arfcnHigh == nrFrequencyRangeInfo.arfcnHigh;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return ((((((this.raster ^ 1000003) * 1000003) ^ this.offset) * 1000003) ^ this.arfcnLow) * 1000003) ^ this.arfcnHigh;
    }

    public final String toString() {
        int i = this.raster;
        int i2 = this.offset;
        int i3 = this.arfcnLow;
        int i4 = this.arfcnHigh;
        // The sum is only an initial capacity. StringBuilder grows as needed, so a wrong estimate
        // changes no output.
        StringBuilder sb = new StringBuilder(8 + String.valueOf(i).length() + 11 + String.valueOf(i2).length() + 12 + String.valueOf(i3).length() + 13 + String.valueOf(i4).length() + 2);
        sb.append("NrFrequencyRangeInfo{raster=");
        sb.append(i);
        sb.append(", offset=");
        sb.append(i2);
        sb.append(", arfcnLow=");
        sb.append(i3);
        sb.append(", arfcnHigh=");
        sb.append(i4);
        sb.append("}");

        return sb.toString();
    }

    public NrFrequencyRangeInfo(final int raster, final int offset, final int arfcnLow, final int arfcnHigh) {
        this.raster = raster;
        this.offset = offset;
        this.arfcnLow = arfcnLow;
        this.arfcnHigh = arfcnHigh;
    }
}
