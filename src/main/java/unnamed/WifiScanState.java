/*
 * Mutable record of scan timing, scan and retry counts, and an enabled flag for one context, all
 * starting at zero or false.
 */
package unnamed;

import android.content.Context;

public final class WifiScanState {
    public final Context context;
    public long lastScanTime;
    public int scanCount;
    public boolean enabled = false;
    public int retryCount;
    public long lastUpdateTime;

    public WifiScanState(Context context) {
        this.context = context;
    }
}
