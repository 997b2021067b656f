package unnamed;

import android.os.SystemClock;

/**
 * What one RPC cost: its content type, status code, the time to its headers and to its close from
 * its start (elapsed-realtime milliseconds), the bytes each way on the wire, and the kind of
 * transport it ran on (0 when not known).
 */
public final class RpcStats {
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public String contentType;
    public int statusCode;
    public long headersLatencyMs;
    public long durationMs;
    public long inboundBytes;
    public long outboundBytes;
    public int transportType;
}
