/*
 * Pairs a clearcut LogEventParcelable with a fixed source id of 1003 and a count starting at zero.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

public final class LogEventHolder {
    public final LogEventParcelable logEvent;
    final int sourceId;
    /**
     * Package-private and non-final, so only code in this package can update it after
     * construction.
     */
    int count;

    public LogEventHolder(LogEventParcelable logEvent) {
        this.logEvent = logEvent;
        this.sourceId = 1003;
        this.count = 0;
    }
}
