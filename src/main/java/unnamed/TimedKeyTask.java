package unnamed;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The task TimedKeyConsumer launches for one accepted key, with the consumer's handler, timeout,
 * callback and context. Nothing in the tree shows what it does with them (nothing constructs a
 * TimedKeyConsumer), so running it is refused.
 */
public final class TimedKeyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    final CoroutineHolder session;
    final TimedKeyConsumer owner;
    final long timeoutMillis;
    final Function2 handler;
    final Comparable key;
    final Consumer callback;
    final CoroutineContext context;

    public TimedKeyTask(CoroutineHolder session, TimedKeyConsumer owner, long timeoutMillis, Function2 handler, Comparable key, Consumer callback, CoroutineContext context, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
        this.key = key;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimedKeyTask(session, owner, timeoutMillis, handler, key, callback, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimedKeyTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("TimedKeyTask: the per-key step is not shown");
    }
}
