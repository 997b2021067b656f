/*
 * For each Comparable it accepts, launches a TimedKeyTask coroutine in the session's scope on the
 * given context and registers the job with session.track. The task receives this consumer together
 * with the timeout, handler, value and callback. key and items are not touched here, but the task
 * can reach them through the reference it is given.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimedKeyConsumer implements Consumer {
    final CoroutineHolder session;
    final kotlin.coroutines.CoroutineContext target;
    final long timeoutMillis;
    final Function2 handler;
    final Consumer callback;
    public Comparable key;
    public final List items;

    public TimedKeyConsumer(CoroutineHolder session, kotlin.coroutines.CoroutineContext target, long timeoutMillis, Function2 handler, Consumer callback) {
        super();
        this.session = session;
        this.target = target;
        this.timeoutMillis = timeoutMillis;
        this.handler = handler;
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public final void accept(Object arg) {
        Comparable value = (Comparable) arg;
        // A null value raises NullPointerException here, before any coroutine is launched.
        value.getClass();
        Consumer callback = this.callback;
        kotlin.coroutines.CoroutineContext target = this.target;
        long timeoutMillis = this.timeoutMillis;
        CoroutineHolder session = this.session;
        TimedKeyTask task = new TimedKeyTask(session, this, timeoutMillis, handler, value, callback, target, null);
        // session.logger is cast to CoroutineScope and used as the launch scope; each accepted
        // value starts its own job.
        session.track(ScopeLaunchers.launch((CoroutineScope) session.logger, target, task));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
