/*
 * One eagerly made shared recorder that logs each RpcStats as a single debug line.
 */
package unnamed;

import android.util.Log;

/** Takes the stats of each finished RPC and writes them to the log. */
public final class RpcStatsRecorder {
    private static final RpcStatsRecorder instance = new RpcStatsRecorder();

    private RpcStatsRecorder() {}

    public static RpcStatsRecorder getInstance() {
        return instance;
    }

    public void record(RpcStats stats) {
        // The line is only built when tag RpcStats is loggable at DEBUG, which is off by default,
        // so while it is off even a null stats returns without error.
        if (Log.isLoggable("RpcStats", Log.DEBUG)) {
            Log.d("RpcStats", "status=" + stats.statusCode + " contentType=" + stats.contentType
                    + " transport=" + stats.transportType + " headersMs=" + stats.headersLatencyMs
                    + " durationMs=" + stats.durationMs + " in=" + stats.inboundBytes
                    + " out=" + stats.outboundBytes);
        }
    }
}
