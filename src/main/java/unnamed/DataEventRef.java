/*
 * Renders one event row of a DataHolder as text: event type 1 reads as changed, 2 as deleted and
 * any other value as unknown. The type is followed by the string of a DataItemRef over the same
 * holder and row, built with the count given to this constructor.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataEventRef extends DataBufferRef {
    private final int itemCount;

    public DataEventRef(DataHolder dataHolder, int i, int i2) {
        super(dataHolder, i);
        this.itemCount = i2;
    }

    @Override
    public final String toString() {
        String str;
        if (getEventType() == 1) {
            str = "changed";
        } else {
            str = getEventType() == 2 ? "deleted" : "unknown";
        }
        DataHolder dataHolder = this.dataHolder;
        int i = this.rowIndex;
        return "DataEventRef{ type=" + str + ", dataitem=" + new DataItemRef(dataHolder, i, this.itemCount).toString() + " }";
    }
}
