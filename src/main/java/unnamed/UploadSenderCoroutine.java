/*
 * Uploads random data over one WebSocket as the body of a Flow, emitting each chunk size sent. It
 * fills an 8 MiB buffer with random bytes once and sends prefixes of it, starting at 8 KiB. The
 * chunk size doubles, up to the buffer size, whenever enough sent bytes have left OkHttp's send
 * queue. It holds off sending while the queue is large and stops when send is refused or the job
 * is no longer active. Loop state is kept in fields across each suspension in emit.
 */
package unnamed;

import okhttp3.WebSocket;
import okio.ByteString;
import kotlin.random.Random;
import kotlinx.coroutines.JobKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

final class UploadSenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Total bytes handed to send so far.
     */
    long bytesSent;
    final WebSocket socket;
    /**
     * The random buffer; chunk is a ByteString over its first chunkSize bytes.
     */
    Object buffer;
    Object chunk;
    int chunkSize;
    int resumeState;
    private Object scope;

    public UploadSenderCoroutine(WebSocket webSocket,
            Continuation continuation) {
        super(2, continuation);
        this.socket = webSocket;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation continuation2 = create((FlowCollector) scope,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((UploadSenderCoroutine) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        FlowCollector collector;
        Object buffer;
        Object chunk;
        long bytesSent;
        int chunkSize;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumed after emit: restore the loop state saved before suspending.
        if (this.resumeState != 0) {
            bytesSent = this.bytesSent;
            chunkSize = this.chunkSize;
            chunk = this.chunk;
            buffer = this.buffer;
            collector = (FlowCollector) this.scope;
            ResultKt.throwOnFailure(m);
        } else {
            ResultKt.throwOnFailure(m);
            collector = (FlowCollector) this.scope;
            Random randomSource = Random.Default;
            // 8388608 bytes is 8 MiB, the largest chunk size.
            byte[] bArr = new byte[8388608];
            Random.Default.nextBytes(bArr);
            ByteString payload = ByteString.EMPTY;
            chunkSize = 8192;
            // Starts with the first 8192 bytes.
            chunk = ByteString.of(bArr, 0, 8192);
            bytesSent = 0L;
            buffer = bArr;
        }
        while (JobKt.isActive(getContext())) {
            WebSocket webSocket = this.socket;
            long queueSize = webSocket.queueSize();
            // Wait until the send queue drains below a few chunks.
            if (queueSize >= chunkSize * 7) {
                continue;
            }
            // Bytes that have left the queue, floored at zero.
            long max = CoroutineAwaiter.max(bytesSent - queueSize, 0L);
            // With 8192-byte chunks, once 131072 bytes have left the queue the size grows to
            // 16384, capped at 8 MiB.
            if (chunkSize < 8388608 && max >= chunkSize * 16) {
                chunkSize = CoroutineAwaiter
                        .min(chunkSize + chunkSize, 8388608);
                ByteString payload = ByteString.EMPTY;
                chunk = ByteString
                        .of((byte[]) buffer, 0, chunkSize);
            }
            // OkHttp refuses the send once the socket is closing or closed, or its queue would
            // overflow, and that ends the upload.
            if (!webSocket.send((ByteString) chunk)) {
                break;
            }
            long sent = chunkSize;
            bytesSent += sent;
            // The emitted value is this chunk's size, not the running total.
            Long l = new Long(sent);
            this.scope = collector;
            this.buffer = buffer;
            this.chunk = chunk;
            this.chunkSize = chunkSize;
            this.bytesSent = bytesSent;
            this.resumeState = 1;
            // Fields were saved just above so a suspended emit resumes with the same state.
            if (collector.emit(l, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        UploadSenderCoroutine coroutine = new UploadSenderCoroutine(this.socket,
                continuation);
        coroutine.scope = scope;
        return coroutine;
    }
}
