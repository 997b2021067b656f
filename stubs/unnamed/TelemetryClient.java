/*
 * Stand-in for Play services' telemetry logging client (TelemetryLoggingClient), which no registry
 * serves apart from Play services themselves: it hands telemetry data to the Play services
 * telemetry service under its options' API name. That service is Play services' own and is not
 * part of this build, so log throws.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient {
    private final Context context;
    private final AuthScope options;

    public TelemetryClient(Context context, AuthScope options) {
        this.context = context;
        this.options = options;
    }

    public Task<Void> log(TelemetryData data) {
        throw new UnsupportedOperationException("Play services telemetry service (" + options.api + ") is not available");
    }
}
