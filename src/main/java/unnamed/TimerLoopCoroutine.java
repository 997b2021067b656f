/*
 * Polls a measurement session once per configured interval until it finishes, the scope ends or
 * the socket is gone. Each tick reads elapsed time and stops if the session has finished. Past the
 * time limit it requests a normal close once, if the connector allows it. At the limit plus
 * CLOSE_GRACE it finishes the session successfully and cancels the socket. On every tick while the
 * socket and handle exist it emits progress under the session lock. The close-requested flag and
 * the scope live in fields so they survive each delay.
 */
package unnamed;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.WebSocket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.channels.Channel;

final class TimerLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final NdtTaskRunner runner;
    /**
     * BooleanRef recording that the close was already requested, so it is sent at most once.
     */
    Object stopFlag;
    /**
     * 0 on first entry, 1 when resumed after a delay.
     */
    int state;
    private Object scope;
    final Channel channel;
    final MeasurementSession session;

    public TimerLoopCoroutine(NdtTaskRunner ndtTaskRunner,
            MeasurementSession session, Channel channel, Continuation continuation) {
        super(2, continuation);
        this.runner = ndtTaskRunner;
        this.session = session;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation continuation2 = create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((TimerLoopCoroutine) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        CoroutineScope coroutineScope;
        Object obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed after a delay: restore the flag and scope, then continue the loop.
        if (this.state != 0) {
            obj = this.stopFlag;
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(m);
        } else {
            ResultKt.throwOnFailure(m);
            coroutineScope = (CoroutineScope) this.scope;
            obj = new BooleanRef();
            // An already inactive scope ends the loop before the first delay.
            if (!CoroutineScopes.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            NdtTaskRunner ndtTaskRunner = this.runner;
            Logger6 logger = NdtTaskRunner.LOG;
            long millis = ndtTaskRunner.config.pollInterval.toMillis();
            this.scope = coroutineScope;
            this.stopFlag = obj;
            this.state = 1;
            // The first tick waits one interval: with 100 ms polling, the first progress comes at
            // about 100 ms.
            if (CoroutineScopes.delay(millis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        while (true) {
            MeasurementSession measurementSession = this.session;
            Duration duration = measurementSession.elapsed();
            AtomicBoolean atomicBoolean = measurementSession.finished;
            // Once finished, finish has already emitted the final progress, so the loop ends.
            if (atomicBoolean.get()) {
                return Unit.INSTANCE;
            }
            NdtTaskRunner ndtTaskRunner2 = this.runner;
            Logger6 logger2 = NdtTaskRunner.LOG;
            // With a 10 s limit and the 2 s grace, ticks from 10 s to just under 12 s request a
            // close, and the first tick at or after 12 s forces the finish.
            if (duration.compareTo(ndtTaskRunner2.getTimeLimit()) >= 0) {
                WebSocket webSocket = measurementSession.socket;
                // Null means the session coroutine has cleared the socket, so there is nothing to
                // close.
                if (webSocket == null) {
                    return Unit.INSTANCE;
                }
                Channel channel = this.channel;
                BooleanRef booleanRef = (BooleanRef) obj;
                // The close is skipped when the connector is not reusable; the session then ends
                // by the grace timeout or a server close.
                if (!booleanRef.element && measurementSession.connector.isReusable()) {
                    webSocket.close(1000, "Test duration reached");
                    booleanRef.element = true;
                }
                Duration duration2 = NdtTaskRunner.CLOSE_GRACE;
                if (duration.compareTo(ndtTaskRunner2.getTimeLimit().plus(duration2)) >= 0) {
                    // Finishing before cancel sets the finished flag, so the finish that onFailure
                    // may trigger after cancel is ignored.
                    measurementSession.finish(null, channel);
                    webSocket.cancel();
                    return Unit.INSTANCE;
                }
            }
            WebSocket webSocket2 = measurementSession.socket;
            SessionHandle sessionHandle = (SessionHandle) measurementSession.handle.get();
            // Progress is still emitted between the limit and the grace end; the percentage clamps
            // at 100.
            if (webSocket2 != null && sessionHandle != null) {
                synchronized (measurementSession.lock) {
                    // Rechecked under the lock so no progress event follows finish's final one.
                    if (!atomicBoolean.get()) {
                        measurementSession.emitProgress(sessionHandle, duration);
                    }
                }
            }
            if (!CoroutineScopes.isActive(coroutineScope)) {
                return Unit.INSTANCE;
            }
            NdtTaskRunner runner2 = this.runner;
            Logger6 logger3 = NdtTaskRunner.LOG;
            long millis2 = runner2.config.pollInterval.toMillis();
            this.scope = coroutineScope;
            this.stopFlag = obj;
            this.state = 1;
            // If the delay does not suspend, the loop runs the next tick directly.
            if (CoroutineScopes.delay(millis2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        TimerLoopCoroutine coroutine = new TimerLoopCoroutine(this.runner,
                this.session, this.channel, continuation);
        // The collector scope is stored here and read back on the first invocation.
        coroutine.scope = scope;
        return coroutine;
    }
}
