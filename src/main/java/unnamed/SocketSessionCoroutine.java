/*
 * Runs the body of a measurement session as a resumable state machine. At the start it builds the
 * WebSocket request, creates a result channel and launches the timer loop. It then opens the
 * socket with a listener sharing that channel and suspends until one result arrives. On success it
 * runs cleanup with the timer job and session under NonCancellable, then returns the value. On
 * cancellation it cancels the socket, and on any failure it runs the same cleanup and rethrows.
 * The pending field holds the scope, then the timer job, then the value or error, depending on
 * state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import okhttp3.Request;
import okhttp3.WebSocket;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;
import kotlinx.coroutines.channels.Channel;

final class SocketSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final NdtTaskRunner runner;
    /**
     * Kept across the receive suspension so the cancellation path can cancel the socket.
     */
    Object socket;
    /**
     * 0 start, 1 waiting for the result, 2 cleanup after success, 3 cleanup after failure.
     */
    int state;
    final MeasurementSession session;
    private Object pending;

    public SocketSessionCoroutine(NdtTaskRunner ndtTaskRunner,
            MeasurementSession session, Continuation continuation) {
        super(2, continuation);
        this.runner = ndtTaskRunner;
        this.session = session;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation continuation2 = create((CoroutineScope) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((SocketSessionCoroutine) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Job timerJob;
            Throwable failure;
            failed: {
                Object webSocket;
                CancellationException cancellation;
                cancelled: {
                    if (this.state == 0) {
                        // A resume value that is a failure is rethrown here before any work
                        // starts.
                        ResultKt.throwOnFailure(m);
                        CoroutineScope coroutineScope = (CoroutineScope) this.pending;
                        Request request =
                                new Request.Builder().url(this.runner.url).addHeader(
                                        "Sec-WebSocket-Protocol", "net.measurementlab.ndt.v7").build();
                        MeasurementSession measurementSession = this.session;
                        // Shared by the timer loop and listener; because finish runs once, at most
                        // one result is offered to it.
                        Channel channel = CoroutineRunner.createChannel(1, 0, 6);
                        // Launched before the socket opens; elapsed stays zero until onOpen starts
                        // the timer, so until then the loop only polls.
                        timerJob = CoroutineLauncher.launch(coroutineScope, null,
                                0, new TimerLoopCoroutine(measurementSession.runner, measurementSession,
                                        channel, null), 3);
                        try {
                            MeasurementSocketListener listener = new MeasurementSocketListener(
                                    measurementSession, coroutineScope, channel);
                            webSocket = this.runner.httpClient.newWebSocket(request,
                                    listener);
                            try {
                                // Locals are saved before suspending so state 1 can restore the
                                // socket and timer job on resume.
                                this.pending = timerJob;
                                this.socket = webSocket;
                                this.state = 1;
                                // The awaited value is the session result; a failure in it is rethrown
                                // below and takes the failure path.
                                m = channel.receive(this);
                            } catch (CancellationException e) {
                                cancellation = e;
                                break cancelled;
                            }
                            // A suspended receive returns the marker; execution resumes later in
                            // state 1 with the result.
                            if (m == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable e) {
                            // Errors from opening the socket or receiving take the failure path,
                            // and the socket is not cancelled.
                            failure = e;
                            break failed;
                        }
                    } else if (this.state == 1) {
                        webSocket = this.socket;
                        timerJob = (Job) this.pending;
                        try {
                            // A resume that carries an exception takes the cancellation or failure
                            // path, as when it is thrown in place.
                            ResultKt.throwOnFailure(m);
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else if (this.state == 2) {
                        // Resumed after success cleanup suspended; the value saved before cleanup
                        // is returned.
                        Object value = this.pending;
                        ResultKt.throwOnFailure(m);
                        this.session.socket = null;
                        return value;
                    } else {
                        // Resumed after failure cleanup suspended; the saved error is rethrown.
                        Throwable error = (Throwable) this.pending;
                        ResultKt.throwOnFailure(m);
                        this.session.socket = null;
                        throw error;
                    }
                    Object value;
                    try {
                        value = m;
                        ResultKt.throwOnFailure(value);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Cleanup runs under NonCancellable so it completes even if the caller is
                    // being cancelled.
                    SuspendLambdaImpl cleanup = new SuspendLambdaImpl(timerJob, this.session, null, 20);
                    // The value is stashed so state 2 can return it if cleanup suspends.
                    this.pending = value;
                    this.socket = null;
                    this.state = 2;
                    // If cleanup completes without suspending, the socket is cleared and the value
                    // returned at once, as in state 2.
                    if (CoroutineLauncher.withContext(NonCancellable.INSTANCE, cleanup, this) != coroutineSingletons) {
                        this.session.socket = null;
                        return value;
                    }
                    return coroutineSingletons;
                }
                // On cancellation the socket is dropped and the cancellation goes through the failure path.
                try {
                    ((WebSocket) webSocket).cancel();
                    // Thrown inside the try only to be caught as the failure; if cancel itself
                    // throws, that error becomes the failure.
                    throw cancellation;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Same cleanup as on success, with the error stored so state 3 can rethrow it.
            SuspendLambdaImpl cleanup = new SuspendLambdaImpl(timerJob, this.session, null, 20);
            this.pending = failure;
            this.socket = null;
            this.state = 3;
            if (CoroutineLauncher.withContext(NonCancellable.INSTANCE, cleanup, this) != coroutineSingletons) {
                this.session.socket = null;
                throw failure;
            }
            return coroutineSingletons;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SocketSessionCoroutine coroutine = new SocketSessionCoroutine(this.runner,
                this.session, continuation);
        // The scope is stored in pending and read back as a CoroutineScope in state 0.
        coroutine.pending = scope;
        return coroutine;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable is thrown as is; the return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
