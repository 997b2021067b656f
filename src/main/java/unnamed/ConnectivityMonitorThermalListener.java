/*
 * Forwards each thermal status change that PowerManager reports to the shared connectivity monitor
 * event dispatcher, as a THERMAL_STATUS_CHANGED event stamped with the current time.
 */
package unnamed;

import android.os.PowerManager;

import java.time.Instant;

public final class ConnectivityMonitorThermalListener implements PowerManager.OnThermalStatusChangedListener {
    private final ConnectivityMonitorEventDispatcher recorder;
    public final ThermalStatsReporter eventSink;

    public ConnectivityMonitorThermalListener(ThermalStatsReporter eventSink) {
        this.recorder = ConnectivityMonitorEventDispatcher.INSTANCE;

        this.eventSink = eventSink;
    }

    @Override
    public final void onThermalStatusChanged(int status) {
        // No subtype id is set, unlike the per-subscription setting events, and the status integer
        // is passed on unchanged.
        ConnectivityEventsQueryParametersBuilder builder = new ConnectivityEventsQueryParametersBuilder(null);

        builder.setEventTimestampMillis(Instant.now().toEpochMilli());

        ConnectivityMonitorEventMetadata metadata = builder.buildEvent();

        ConnectivityEventType connectivityEventType = ConnectivityEventType.THERMAL_STATUS_CHANGED;

        ThermalStatusEvent event = new ThermalStatusEvent(status);

        recorder.dispatchEvent(metadata, connectivityEventType, event);

    }

}
