/*
 * Stand-in for the Play services telemetry client factory (TelemetryLogging.getClient), which no
 * registry serves apart from Play services themselves: kind 1 makes a telemetry client for the
 * context and options (ConnectivityHelper's telemetry constructor keeps it behind a memoizing
 * provider).
 */
package unnamed;

import android.content.Context;

public final class AuthTokenTask implements ConfigHolder2 {
    private final Context context;
    private final AuthScope options;
    private final int kind;

    public AuthTokenTask(Context context, AuthScope options, int kind, Object unused) {
        this.context = context;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object create() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown client kind " + kind);
        }
        return new TelemetryClient(context, options);
    }
}
