/*
 * Stand-in for Play services' DataBufferRef (com.google.android.gms.common.data), under the name
 * its callers use; no registry serves it. One row of a DataHolder: its values are read by column
 * name. As a row of the wearable data item assets it gives the asset's data item key and id.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public class DataBufferRef implements DataItemLike {
    public final DataHolder dataHolder;
    public final int rowIndex;
    /** The window that holds the row. */
    public final int windowIndex;

    public DataBufferRef(DataHolder dataHolder, int rowIndex) {
        this.dataHolder = dataHolder;
        this.rowIndex = rowIndex;
        this.windowIndex = dataHolder.getWindowIndex(rowIndex);
    }

    public String getString(String column) {
        dataHolder.c(column, rowIndex);
        return dataHolder.d[windowIndex].getString(rowIndex, dataHolder.c.getInt(column));
    }

    public int getInteger(String column) {
        dataHolder.c(column, rowIndex);
        return dataHolder.d[windowIndex].getInt(rowIndex, dataHolder.c.getInt(column));
    }

    /** The type of a data event row: 1 changed, 2 deleted. */
    public int getEventType() {
        return getInteger("event_type");
    }

    /** The key of the data item an asset row belongs to. */
    public String getAssetKey() {
        return getString("asset_key");
    }

    /** The id of an asset row. */
    @Override
    public String describe() {
        return getString("asset_id");
    }
}
