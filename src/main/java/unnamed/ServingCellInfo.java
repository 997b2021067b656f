/*
 * An immutable value for a cell's type, channel number and bandwidth, with equals, hashCode and
 * toString over those three fields. newBuilder returns a CellInfoBuilder preset to placeholders.
 * isValid rejects null, any -1 placeholder, or a type other than 0 or 1.
 */
package unnamed;

public final class ServingCellInfo {
    public final int cellBandwidth;
    public final int cellType;
    public final int channelNumber;

    /**
     * Not usable: throw null raises NullPointerException, so instances come only from the
     * three-argument constructor.
     */
    public ServingCellInfo() {
        throw null;
    }

    /**
     * Presets all three properties, so build on this builder never throws. The defaults of channel
     * -1 and bandwidth -1 fail isValid until they are replaced.
     */
    public static CellInfoBuilder newBuilder() {
        CellInfoBuilder cellInfoBuilder = new CellInfoBuilder();
        cellInfoBuilder.setCellType(0);
        cellInfoBuilder.setChannelNumber(-1);
        cellInfoBuilder.setCellBandwidth(-1);

        return cellInfoBuilder;
    }

    public static boolean isValid(ServingCellInfo cellInfo2) {
        // Valid only when non-null, when neither channelNumber nor cellBandwidth is -1, and when
        // cellType is 0 or 1.
        boolean valid = (cellInfo2 == null || cellInfo2.channelNumber == -1 || cellInfo2.cellBandwidth == -1 || (cellInfo2.cellType != 0 && cellInfo2.cellType != 1)) ? false : true;

        return valid;
    }

    public final boolean equals(Object someObject) {
        if (someObject == this) {
            return true;
        } else if (someObject instanceof ServingCellInfo) {
            ServingCellInfo cellInfo2 = (ServingCellInfo) someObject;
            return this.cellType == cellInfo2.cellType && this.channelNumber == cellInfo2.channelNumber && this.cellBandwidth == cellInfo2.cellBandwidth;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 1000003, letting int overflow wrap. It reads
        // exactly the fields equals compares, so equal objects hash alike.
        return ((((this.cellType ^ 1000003) * 1000003) ^ this.channelNumber) * 1000003) ^ this.cellBandwidth;
    }

    public final String toString() {
        int i = this.cellType;
        int i2 = this.channelNumber;
        int i3 = this.cellBandwidth;
        // 88 is only the starting capacity and the builder grows past it. Example: type 1, channel
        // 100, bandwidth 5 prints "CellInfos CellType: 1, channelNumber: 100, cellBandwidth: 5".
        StringBuilder sb = new StringBuilder(88);
        sb.append("CellInfos CellType: ");
        sb.append(i);
        sb.append(", channelNumber: ");
        sb.append(i2);
        sb.append(", cellBandwidth: ");
        sb.append(i3);

        return sb.toString();
    }

    /**
     * Stores the values as given with no check, so a -1 or an unknown type is rejected only when
     * isValid is called.
     */
    public ServingCellInfo(int cellType, int channelNumber, int cellBandwidth) {
        this.cellType = cellType;
        this.channelNumber = channelNumber;
        this.cellBandwidth = cellBandwidth;
    }
}
