/*
 * For each (listener, executor) pair, posts a QuotaUpdateTask built from that listener, the owner
 * and the two stored ints onto that executor. This matches the shape of Map.forEach over a
 * listener-to-executor map.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class ExecutorDispatchConsumer implements BiConsumer {
    public final TransportType2 owner;
    public final int firstArg;
    public final int secondArg;

    public ExecutorDispatchConsumer(TransportType2 owner, int arg2, int arg3) {
        this.owner = owner;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    @Override
    public final void accept(Object object, Object object2) {
        ModemUtils listener = (ModemUtils) object;
        QuotaUpdateTask task = new QuotaUpdateTask(listener, this.owner, this.firstArg, this.secondArg, 0);
        Executor executor = (Executor) object2;
        executor.execute(task);
    }

    /**
     * Composes this consumer with the given one: this runs first, then the other.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
