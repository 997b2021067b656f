package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Makes the data switcher's SignalStrengthMonitor2 on the looper and with the listener the
 * switcher gives; the context and health status come from the factory.
 */
public final class SignalStrengthMonitorFactory {
    private final Context context;
    private final CbrsHealthStatus config;

    public SignalStrengthMonitorFactory(Context context, CbrsHealthStatus config) {
        this.context = context;
        this.config = config;
    }

    public final SignalStrengthMonitor2 createSignalMonitor(Looper looper, CellConnectionStateListener listener) {
        return new SignalStrengthMonitor2(this.context, looper, listener, this.config);
    }
}
