/*
 * Used with Map.forEach over the listener-to-executor map. For each entry it wraps the shared
 * consumer and that listener in a ConsumerRunnable and submits it to that listener's executor, so
 * each callback runs on the executor its listener registered with.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class ExecutorDispatcher implements BiConsumer {
    public final Consumer consumer;

    public ExecutorDispatcher(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) obj;
        Executor executor = (Executor) obj2;
        kko logger = AppTrafficMonitor.logger;
        executor.execute(new ConsumerRunnable(this.consumer, recyclerViewDelegate));
    }

    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
