/*
 * Suspending lambda that keeps asking telemetry for stats about one call until it gets a
 * ConnectivityHealthSettings that is neither null nor the default instance. Each attempt builds a
 * ConnectivitySample from callId and timestamp, hands the future from fetchStatus to nmo.aF, and
 * logs any exception before trying again. Attempts are spaced by a call to
 * DiagnosticCallTestServiceImpl.delay with pollInterval. The loop returns null once
 * CoroutineUtils.r(scope) returns false. label records where b resumes: 1 after the fetch and 2
 * after the wait.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class PollRecentCallStats extends nkn implements Function2<Object, Object, Object> {
    /**
     * Written into the sample's latencyMs field, so callId 42 gives latencyMs 42.
     */
    final int callId;
    int label;
    private Object scope;
    final Duration pollInterval;
    final DiagnosticCallTestServiceImpl owner;
    /**
     * Epoch milliseconds, converted to a ProtoTimestamp for the sample's downlink field.
     */
    final long timestamp;

    public PollRecentCallStats(DiagnosticCallTestServiceImpl service, int callId, long timestamp, Duration duration, Continuation continuation) {
        super(2, continuation);
        this.owner = service;
        this.callId = callId;
        this.timestamp = timestamp;
        this.pollInterval = duration;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        PollRecentCallStats poll = (PollRecentCallStats) c((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return poll.b(unit);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Holds the exception that step 0 logs.
        Exception e = null;
        CoroutineScope coroutineScope;
        // 0: the stats request failed, 1: poll while the scope is active, 2: the stats request returned
        int step;
        int i = label;
        // Resuming with label 1 means the fetch finished: an exception here goes to step 0,
        // otherwise step 2 reads the result. Resuming with label 2 means the wait finished, so the
        // next attempt starts.
        if (i != 0) {
            coroutineScope = (CoroutineScope) scope;
            if (i != 1) {
                msp.w(obj);
                step = 1;
            } else {
                try {
                    msp.w(obj);
                    step = 2;
                } catch (Exception e2) {
                    e = e2;
                    step = 0;
                }
            }
        } else {
            msp.w(obj);
            coroutineScope = (CoroutineScope) scope;
            step = 1;
        }
        while (true) {
            ConnectivityHealthSettings q;
            switch (step) {
                case 0:
                    ((kkm) ((kkm) DiagnosticCallTestServiceImpl.logger.h()).i(e).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$pollForRecentCallStats$2", "invokeSuspend", 736, "DiagnosticCallTestServiceImpl.kt")).s("Failed to get last call stats");
                    // A failed fetch is treated like an empty answer: q stays null, so the loop
                    // waits and tries again instead of ending.
                    q = null;
                    break;
                case 1:
                    if (CoroutineUtils.r(coroutineScope)) {
                        try {
                            DiagnosticCallTestServiceImpl service = owner;
                            StatusSource statusSource = service.telemetry;
                            log createBuilder = ConnectivitySample.DEFAULT_INSTANCE.p();
                            int i2 = callId;
                            if (!createBuilder.b.G()) {
                                createBuilder.m();
                            }
                            ConnectivitySample connectivitySample = (ConnectivitySample) createBuilder.b;
                            // sampleCount is ORed with 4 here and with 1 below, so starting from 0
                            // it ends as 5.
                            connectivitySample.sampleCount |= 4;
                            connectivitySample.latencyMs = i2;
                            ProtoTimestamp fromMillis = StringUtils.toTimestamp(Instant.ofEpochMilli(timestamp));
                            if (!createBuilder.b.G()) {
                                createBuilder.m();
                            }
                            ConnectivitySample connectivitySample2 = (ConnectivitySample) createBuilder.b;
                            // Throws NullPointerException if toTimestamp returned null, before the
                            // field is set; the catch sends that to step 0.
                            fromMillis.getClass();
                            connectivitySample2.downlink = fromMillis;
                            connectivitySample2.sampleCount |= 1;
                            ListenableFuture fetchStatus = statusSource.fetchStatus((ConnectivitySample) createBuilder.j());
                            // scope and label are saved before suspending, so a resumed b can
                            // rebuild coroutineScope and knows the fetch is done.
                            this.scope = coroutineScope;
                            label = 1;
                            obj = nmo.aF(fetchStatus, this);
                            if (obj != coroutineSingletons) {
                                step = 2;
                                continue;
                            }
                            return coroutineSingletons;
                        } catch (Exception e2) {
                            e = e2;
                            step = 0;
                            continue;
                        }
                    }
                    // Returns null without another attempt once the guard fails, even on the very
                    // first pass.
                    return null;
                default:
                    try {
                        // A result of another type throws ClassCastException, which is caught and
                        // logged like a failed fetch.
                        q = (ConnectivityHealthSettings) obj;
                        break;
                    } catch (Exception e2) {
                        e = e2;
                        step = 0;
                        continue;
                    }
            }
            // Null and the default instance both mean no stats yet and lead to another wait.
            if (q != null && !q.equals(ConnectivityHealthSettings.DEFAULT_INSTANCE)) {
                ((kkm) DiagnosticCallTestServiceImpl.logger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$pollForRecentCallStats$2", "invokeSuspend", 741, "DiagnosticCallTestServiceImpl.kt")).s("Found recent call stats");
                return q;
            }
            Duration duration = pollInterval;
            this.scope = coroutineScope;
            label = 2;
            // If delay suspends, resumption with label 2 sets step 1 and starts the next fetch.
            if (DiagnosticCallTestServiceImpl.delay(duration, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            step = 1;
        }
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        // The copy keeps owner, callId, timestamp and pollInterval and stores obj as the scope
        // that b reads.
        PollRecentCallStats poll = new PollRecentCallStats(owner, callId, timestamp, pollInterval, continuation);
        poll.scope = obj;
        return poll;
    }
}
