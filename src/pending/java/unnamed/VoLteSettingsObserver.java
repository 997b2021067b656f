package unnamed;

import android.database.ContentObserver;
import android.util.Log;

/**
 * With a null Handler, onChange is called directly on the thread that delivers the notification,
 * not on a looper.
 */
public final class VoLteSettingsObserver extends ContentObserver {
    final VoImsOptInHandler handler;

    public VoLteSettingsObserver(final VoImsOptInHandler handler) {
        super(null);
        this.handler = handler;
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);

        VoImsOptInHandler handler = this.handler;
        // Acts only once advanced calling is on. It then logs failures 3 and unregisters, so the
        // change is reported once.
        if (handler.monitor.isAdvancedCallingEnabled(handler.subId)) {
            Log.d("ConnectivityMonitorVoImsOptInHandler", "VoLTE settings enabled after VoIMS opt-in provisioned");
            MessageBuilder builder = Counter.DEFAULT_INSTANCE.createBuilder();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            Counter counter = (Counter) builder.instance;
            counter.failures = 3;
            // Bit 0 of total is set along with failures.
            counter.total |= 1;
            Counter build = (Counter) builder.build();
            handler.logOptInMetrics(handler.context, build, handler.metricsLogger, handler.subId);
            handler.unregisterObserver();
        }
    }
}
