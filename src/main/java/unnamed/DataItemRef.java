/*
 * Builds a debug string for one data item row of a DataHolder. It shows the path column parsed as
 * a Uri, the byte length of the data blob, and how many asset rows carry a key. The keys and
 * descriptions of those assets are appended only when the DataItem tag is loggable at DEBUG level
 * (3).
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.common.data.DataHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DataItemRef extends DataBufferRef {
    private final int assetCount;

    public DataItemRef(DataHolder dataHolder, int i, int i2) {
        super(dataHolder, i);
        this.assetCount = i2;
    }

    @Override
    public final String toString() {
        DataHolder dataHolder = this.dataHolder;
        boolean isLoggable = Log.isLoggable("DataItem", 3);
        dataHolder.c("data", this.rowIndex);
        byte[] blob = dataHolder.d[this.windowIndex].getBlob(this.rowIndex, dataHolder.c.getInt("data"));
        // Keyed by asset key, so a row with a null key is left out and a repeated key keeps only
        // the later row; numAssets reports this map's size, which can be below assetCount.
        HashMap hashMap = new HashMap(this.assetCount);
        // Asset rows follow the item's own row.
        for (int i = 0; i < this.assetCount; i++) {
            DataHolder dataHolder2 = this.dataHolder;
            // Rows rowIndex through rowIndex + assetCount - 1 are read; with rowIndex 5 and
            // assetCount 2, that is rows 5 and 6.
            DataBufferRef dataBufferRef = new DataBufferRef(dataHolder2, this.rowIndex + i);
            if (dataBufferRef.getAssetKey() != null) {
                hashMap.put(dataBufferRef.getAssetKey(), dataBufferRef);
            }
        }
        String uri = String.valueOf(Uri.parse(getString("path")));
        StringBuilder sb = new StringBuilder("DataItemRef{ ");
        sb.append("uri=".concat(uri.toString()));
        // A missing blob prints dataSz=null instead of a length.
        sb.append(", dataSz=".concat((blob == null ? "null" : Integer.valueOf(blob.length)).toString()));
        sb.append(", numAssets=" + hashMap.size());
        if (isLoggable && !hashMap.isEmpty()) {
            sb.append(", assets=[");
            String str = "";
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                sb.append(str + (String) entry.getKey() + ": " + ((DataItemLike) entry.getValue()).describe());
                str = ", ";
            }
            sb.append("]");
        }
        return sb.append(" }").toString();
    }
}
