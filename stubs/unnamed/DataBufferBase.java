/*
 * Stand-in for Play services' data buffer base (AbstractDataBuffer); no
 * registry serves it. Rows that a Play services call handed back in a DataHolder; cg() releases
 * them.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public abstract class DataBufferBase {
    /** The rows, or null when there are none. */
    public final DataHolder a;

    protected DataBufferBase(DataHolder dataHolder) {
        this.a = dataHolder;
    }

    /** Releases the rows. */
    public void cg() {
        if (a != null) {
            a.close();
        }
    }
}
