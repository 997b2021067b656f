/*
 * Collects three int properties through setters and builds a ServingCellInfo from them only after
 * all three have been set. Each setter stores its value and sets its own bit in initBits (cellType
 * 1, channelNumber 2, cellBandwidth 4). Setters may be called in any order, and a repeat call
 * overwrites the value. Setting a value of zero still counts as set.
 */
package unnamed;

public final class CellInfoBuilder {
    private int cellType;
    private int channelNumber;
    private int cellBandwidth;
    private byte initBits;

    public final ServingCellInfo build() {
        // 7 means all three bits are set. For example, after only setCellType and
        // setCellBandwidth, initBits is 5, so build throws with the message "Missing required
        // properties: channelNumber".
        if (initBits == 7) {
            return new ServingCellInfo(cellType, channelNumber, cellBandwidth);
        }
        StringBuilder sb = new StringBuilder();
        if ((initBits & 1) == 0) {
            sb.append(" cellType");
        }
        if ((initBits & 2) == 0) {
            sb.append(" channelNumber");
        }
        if ((initBits & 4) == 0) {
            sb.append(" cellBandwidth");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setCellBandwidth(int cellBandwidth) {
        this.cellBandwidth = cellBandwidth;
        initBits |= 4;
    }

    public final void setCellType(int cellType) {
        this.cellType = cellType;
        initBits = (byte) (initBits | 1);
    }

    public final void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
        initBits |= 2;
    }
}
