/*
 * One callback type serves three jobs, chosen by switchingField. In cases 0 and 1, the Boolean
 * result is forwarded to the WfcAssistanceEventHandler's coordinator, through
 * prioritizeRecommended or markFailed, and a cleared or status-changed notice is sent with code 1
 * or 2. Any other value treats handler as a WfcMetricsHandler and logs an enabled-notification
 * event if the stats are recent enough. Method a is the failure path and b the success path.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;

final class WfcEventCallback implements kvr {
    /**
     * 0 and 1 require handler to be a WfcAssistanceEventHandler; any other value requires a
     * WfcMetricsHandler, or the casts throw ClassCastException.
     */
    private final int switchingField;
    final int subscriptionId;
    final Object handler;

    public WfcEventCallback(Object handler, int subscriptionId, int switchingField) {
        this.switchingField = switchingField;
        this.subscriptionId = subscriptionId;
        this.handler = handler;
    }

    @Override
    public final void a(Throwable th) {
        // On failure, cases 0 and 1 tell the coordinator false, as a false result would, but they
        // send no notifier call; the metrics case only logs.
        switch (this.switchingField) {
            case 0:
                Log.e("WfcAssistanceEventHandler", "Failed to send WFC recommended notification", th);
                ((WfcAssistanceEventHandler) this.handler).coordinator.prioritizeRecommended(this.subscriptionId, false);
                return;
            case 1:
                Log.e("WfcAssistanceEventHandler", "Failed to send WFC recommended notification", th);
                ((WfcAssistanceEventHandler) this.handler).coordinator.markFailed(this.subscriptionId, false);
                return;
            default:
                Log.e("WfcAssistanceMetricsHandler", "Failed to log WFC enabled notification event", th);
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.switchingField) {
            case 0: {
                // obj must be a Boolean: true sends a cleared notice and false a status-changed
                // notice, both with code 1 here and code 2 in case 1.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int id = this.subscriptionId;
                ((WfcAssistanceEventHandler) this.handler).coordinator.prioritizeRecommended(id, booleanValue);
                if (booleanValue) {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceCleared(id, 1);
                    return;
                } else {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceStatusChanged(id, 1);
                    return;
                }
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int id = this.subscriptionId;
                ((WfcAssistanceEventHandler) this.handler).coordinator.markFailed(id, booleanValue);
                if (booleanValue) {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceCleared(id, 2);
                    return;
                } else {
                    WfcAssistanceNotifier.INSTANCE.notifyWfcAssistanceStatusChanged(id, 2);
                    return;
                }
            }
            default:
                // A null stats object is replaced by the default instance, so reading startTime_
                // below cannot throw a NullPointerException.
                WfcSignalStats signalStats = ((WfcStatsLog) obj).stats;
                if (signalStats == null) {
                    signalStats = WfcSignalStats.DEFAULT_INSTANCE;
                }
                // Age in milliseconds since the stats start time. For example, stats that started
                // 5000 ms ago with a pullDelay of 3000 are too old, and nothing is logged.
                long millis = Instant.now().toEpochMilli() - signalStats.startTime_;
                WfcMetricsHandler wfcMetricsHandler = (WfcMetricsHandler) this.handler;
                if (millis > wfcMetricsHandler.pullDelay) {
                    return;
                }
                OverlayStatus createEvent = wfcMetricsHandler.buildStatus(this.subscriptionId, 1, 0L, 4);
                // lastStatus is stored before the log intent is sent, so it is set even if sending
                // throws.
                wfcMetricsHandler.lastStatus = createEvent;
                SconeUtil.dispatchLogIntent(wfcMetricsHandler.context, SconeUtil.buildLogIntent(createEvent));
                Log.i("WfcAssistanceMetricsHandler", "Logged WFC enabled notification event");
                // Cleared only after the dispatch call returns; if dispatch throws,
                // notificationSent keeps its old value.
                wfcMetricsHandler.notificationSent = false;
                return;
        }
    }
}
