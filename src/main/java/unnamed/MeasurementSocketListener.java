/*
 * Turns OkHttp WebSocket callbacks into updates of one MeasurementSession. onOpen records the
 * socket, asks the connector for a handle over a Flow of received byte counts, restarts the timer
 * and launches a coroutine with that handle. Text and binary messages are counted into the
 * session; text messages are also parsed as JSON into the session's last Measurement. A closing
 * handshake finishes the session successfully, and a socket failure finishes it with the error;
 * both hand the result to the channel the session coroutine waits on.
 */
package unnamed;

import com.google.android.apps.scone.mlab.ndt7.Measurement;
import com.google.android.apps.scone.mlab.ndt7.TcpStats;
import com.google.android.apps.scone.mlab.ndt7.model.AppInfo;
import com.google.android.apps.scone.mlab.ndt7.model.BBRInfo;
import com.google.android.apps.scone.mlab.ndt7.model.ServerMeasurement;
import com.google.android.apps.scone.mlab.ndt7.model.TCPInfo;

import java.time.Duration;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Listener that drives the lifecycle of an NDT7 WebSocket session. */
public final class MeasurementSocketListener extends WebSocketListener {
    final MeasurementSession session;
    final CoroutineScope scope;
    /**
     * Result channel awaited by the session coroutine; finish offers the final Measurement or
     * failure to it.
     */
    final Channel channel;

    public MeasurementSocketListener(MeasurementSession measurementSession,
            CoroutineScope coroutineScope, Channel channel) {
        super();
        this.session = measurementSession;
        this.scope = coroutineScope;
        this.channel = channel;
    }

    /**
     * Adds the size to the session total and offers it to the byte channel that onOpen exposed as
     * a Flow.
     */
    private final void reportProgress(long j) {
        MeasurementSession measurementSession = this.session;
        SessionHandle sessionHandle = (SessionHandle) measurementSession.handle.get();
        measurementSession.bytesReceived.addAndGet(j);
        measurementSession.resultChannel.offer(Long.valueOf(j));
    }

    @Override
    public final void onClosing(WebSocket webSocket, int i, String str) {
        // These getClass calls throw NullPointerException on a null argument, acting as non-null
        // checks.
        webSocket.getClass();
        str.getClass();
        // A close from the server counts as success; the once-only finish ignores any later
        // timer-driven finish.
        session.finish(null, channel);
        // Close code 1000 is the WebSocket normal-closure code, answering the peer's close.
        webSocket.close(1000, null);
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable th, Response response) {
        webSocket.getClass();
        th.getClass();
        // The error reaches the result channel as a failure value and is rethrown by the awaiting
        // coroutine.
        session.finish(th, channel);
    }

    @Override
    public final void onMessage(WebSocket webSocket, String str) {
        webSocket.getClass();
        str.getClass();
        // Counted before parsing, so the message's length in characters still counts if the JSON
        // is malformed.
        reportProgress(str.length());
        // A parse error is logged as a warning and leaves the previous Measurement in place.
        try {
            int i = JsonParser.version;
            ServerMeasurement serverMeasurement = (ServerMeasurement) JsonParser.parse(str,
                    ServerMeasurement.class);
            AtomicReference atomicReference = this.session.lastMeasurement;
            AppInfo appInfo = serverMeasurement.appInfo;
            Measurement measurement;
            // Without appInfo the stored value resets to zero bytes and zero duration.
            if (appInfo == null) {
                measurement = new Measurement(0L, Objects.requireNonNull(Duration.ZERO), null, null);
            } else {
                TCPInfo tCPInfo = serverMeasurement.tcpInfo;
                BBRInfo bBRInfo = serverMeasurement.bbrInfo;
                Double d = null;
                Number number;
                // minRtt falls back to the BBR minRtt when TCP info or its minRtt is absent.
                if (tCPInfo == null || (number = tCPInfo.minRtt) == null) {
                    number = bBRInfo != null ? bBRInfo.minRtt : null;
                }
                Number number2 = tCPInfo != null ? tCPInfo.rttVar : null;
                Number number3;
                // rtt also falls back to the BBR minRtt when the TCP rtt is absent.
                if (tCPInfo == null || (number3 = tCPInfo.rtt) == null) {
                    number3 = bBRInfo != null ? bBRInfo.minRtt : null;
                }
                // Values are treated as microseconds and multiplied by 1000 into nanoseconds: 1500
                // becomes 1.5 ms. TcpStats is null only when all three values are missing.
                TcpStats tcpStats = (number == null && number3 == null && number2 == null) ? null : new TcpStats(number != null ? Duration.ofNanos(number.longValue() * 1000) : null, number3 != null ? Duration.ofNanos(number3.longValue() * 1000) : null, number2 != null ? Duration.ofNanos(number2.longValue() * 1000) : null);
                Long l = tCPInfo != null ? tCPInfo.bytesTotal : null;
                // Ratio of acked to total bytes, with missing acked counted as 0: 750 of 1000
                // gives 0.75. It is skipped when the total is absent or zero.
                if (tCPInfo != null && l != null && l.longValue() > 0) {
                    Long l2 = tCPInfo.bytesAcked;
                    d = Double.valueOf(
                            (double) (l2 != null ? l2.longValue() : 0L) / l.longValue());
                }
                // elapsedTime is also scaled from microseconds to nanoseconds.
                measurement = new Measurement(appInfo.numBytes,
                        Objects.requireNonNull(Duration.ofNanos(appInfo.elapsedTime * 1000)),
                        tcpStats, d);
            }
            atomicReference.set(measurement);
        } catch (Exception e) {
            ((LogRecord) ((LogRecord) NdtTaskRunner.LOG.atWarning()).withCause(e).withSource(
                    "com/google/android/apps/scone/mlab/ndt7/internal/TaskRunner$Session$run$2$listener$1",
                    "parseAndStoreMeasurement", 181, "TaskRunner.kt")).log(
                    "Failed to parse measurement");
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        webSocket.getClass();
        response.getClass();
        MeasurementSession session = this.session;
        // Socket and handle are stored before the timer starts; the timer loop emits progress only
        // when both are set.
        session.socket = webSocket;
        Flow flow = FlowKt.receiveAsFlow(session.resultChannel);
        SessionHandle handle = session.connector.connect(webSocket, flow);
        session.handle.set(handle);
        TimerCell timer = session.timer;
        // Reset then start, so elapsed time is measured from the open handshake rather than from
        // the request.
        timer.reset();
        timer.start();
        PrivateNetworkCoroutine block = new PrivateNetworkCoroutine(handle, session, null, 1);
        // The launched job runs in the listener's scope with the new handle and is kept on the
        // session.
        Job job = CoroutineLauncher.launch(this.scope, null, 0, block, 3);
        session.job.set(job);
    }

    @Override
    public final void onMessage(WebSocket webSocket, okio.ByteString payload) {
        webSocket.getClass();
        payload.getClass();
        // Binary frames are only counted, never parsed.
        reportProgress(payload.size());
    }
}
