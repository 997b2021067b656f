/*
 * Stand-in for Play services' wearable data buffers (the data item buffer and the data event
 * buffer, merged under one name); no registry serves it. kind tells which: 0 for data
 * items, 1 for data events.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class WearableDataBuffer extends DataBufferBase {
    public final int kind;

    public WearableDataBuffer(DataHolder dataHolder, int kind) {
        super(dataHolder);
        this.kind = kind;
    }

    /** The third argument only selects this overload; callers pass null. */
    public WearableDataBuffer(DataHolder dataHolder, int kind, Object unused) {
        this(dataHolder, kind);
    }
}
