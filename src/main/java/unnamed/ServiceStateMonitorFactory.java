package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Makes the CBRS scan monitor's ServiceStateMonitor on the looper and with the listener the scan
 * monitor gives; the context and health status come from the factory.
 */
public final class ServiceStateMonitorFactory {
    private final Context context;
    private final CbrsHealthStatus config;

    public ServiceStateMonitorFactory(Context context, CbrsHealthStatus config) {
        this.context = context;
        this.config = config;
    }

    public final ServiceStateMonitor createMonitor(Looper looper, CellConnectionStateListener listener) {
        return new ServiceStateMonitor(this.context, looper, listener, this.config);
    }
}
