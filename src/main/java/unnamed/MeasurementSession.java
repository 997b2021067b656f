/*
 * Holds the shared state of one measurement run, which the socket listener, the timer loop and the
 * session coroutine all read and write. The listener adds received byte counts and parsed server
 * measurements, the timer loop reads elapsed time and emits progress, and finish delivers the
 * final result. finish runs its body at most once, guarded by the lock and the finished flag.
 * Progress events pair a Measurement with a percentage of the configured time limit.
 */
package unnamed;

import com.google.android.apps.scone.mlab.ndt7.Measurement;
import java.time.Duration;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.WebSocket;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;

/** Owns the state of a single NDT7 measurement session. */
public final class MeasurementSession {
    final NdtTaskRunner runner;
    public final SessionConnector connector;
    private final Function1 progressSink;
    /**
     * Running total of received message sizes; computeBacklog turns it into the first Measurement
     * field.
     */
    public final AtomicLong bytesReceived;
    private final SystemNanoClock clock;
    public final TimerCell timer;
    /**
     * Latest Measurement parsed from a server text message, or null before the first one is
     * parsed.
     */
    public final AtomicReference lastMeasurement;
    /**
     * Set only by finish; the timer loop stops once it is set.
     */
    public final AtomicBoolean finished;
    /**
     * Serializes finish against the timer loop's progress emission, so no progress event follows
     * the final one.
     */
    public final Object lock;
    /**
     * Receives each received byte count and is handed to the connector as a Flow in onOpen; finish
     * closes it.
     */
    public final Channel resultChannel;
    /**
     * Null until onOpen stores the connector's handle, so progress and backlog are skipped before
     * the socket opens.
     */
    public final AtomicReference handle;
    public final AtomicReference job;
    /**
     * Set in onOpen and cleared when the session coroutine ends; the timer loop treats null as
     * nothing to close.
     */
    public WebSocket socket;

    public MeasurementSession(NdtTaskRunner ndtTaskRunner, SessionConnector connector,
            Function1 flowValue) {
        this.runner = ndtTaskRunner;
        this.connector = connector;
        this.progressSink = flowValue;
        this.bytesReceived = new AtomicLong(0);
        this.clock = new SystemNanoClock();
        this.timer = new TimerCell(this.clock);
        this.lastMeasurement = new AtomicReference(null);
        this.finished = new AtomicBoolean(false);
        this.lock = new Object();
        this.resultChannel = CoroutineRunner.createChannel(Integer.MAX_VALUE, 0, 6);
        this.handle = new AtomicReference(null);
        this.job = new AtomicReference(null);
    }

    /**
     * The byte figure comes from the handle's backlog over the received total; TCP stats and ratio
     * are copied from the last server measurement, or left null if there is none.
     */
    private final Measurement buildMeasurement(Duration duration, SessionHandle sessionHandle) {
        long computeBacklog = sessionHandle.computeBacklog(
                this.bytesReceived.get());
        Measurement measurement = (Measurement) this.lastMeasurement.get();
        return new Measurement(computeBacklog, duration, measurement != null ? measurement.tcpStats : null,
                measurement != null ? measurement.ratio : null);
    }

    /**
     * Reads ZERO until onOpen starts the timer, so time before the socket opens is not counted.
     */
    public final Duration elapsed() {
        Duration of;
        TimerCell timerCell = this.timer;
        if (timerCell.running) {
            of = Duration.ofNanos(timerCell.elapsed(TimeUnit.NANOSECONDS));
            of.getClass();
        } else {
            of = Duration.ZERO;
            of.getClass();
        }
        return of;
    }

    public final void emitProgress(SessionHandle sessionHandle,
            Duration duration) {
        Measurement buildMeasurement = buildMeasurement(duration, sessionHandle);
        // Percent of the limit, clamped to 0..100: 2500 ms into a 10 s limit gives 25, and 12000
        // ms gives 100.
        int clamp = CoroutineAwaiter.clamp(
                (int) ((duration.toMillis() * 100) / runner.getTimeLimit().toMillis()), 0,
                100);
        SatelliteEvent event = new SatelliteEvent(buildMeasurement, clamp);
        this.progressSink.invoke(event);
    }

    public final void finish(Throwable th, Channel channel) {
        synchronized (this.lock) {
            // Closed before the once-only check, so every call closes the byte channel even after
            // the session has already finished.
            this.resultChannel.close(null);
            // Only the first caller goes on; later calls from onClosing, onFailure or the timer
            // loop return here.
            if (this.finished.getAndSet(true)) {
                return;
            }
            SessionHandle sessionHandle = (SessionHandle) this.handle.get();
            Duration duration = elapsed();
            Duration duration2 = this.runner.getTimeLimit();
            // On failure the final progress reports elapsed time capped at the limit (failure at 4
            // s of 10 s reports 4 s; at 12 s, 10 s); on success it reports the full limit, which
            // is 100%.
            if (th != null) {
                duration.getClass();
                if (duration.compareTo(duration2) <= 0) {
                    duration2 = duration;
                }
            }
            if (sessionHandle != null) {
                emitProgress(sessionHandle, duration2);
            }
            // The success result uses the real elapsed time; if the socket never opened, it is a
            // zero-byte Measurement.
            if (th == null) {
                Measurement buildMeasurement = sessionHandle != null ? buildMeasurement(duration,
                        sessionHandle) : new Measurement(0L, duration, null, null);
                channel.offer(buildMeasurement);
            } else {
                // Wrapped as a Kotlin failure result, so the session coroutine's throwOnFailure
                // rethrows it on receipt.
                Object failure = ResultKt.createFailure(th);
                channel.offer(failure);
            }
        }
    }
}
