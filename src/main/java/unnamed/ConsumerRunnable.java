/*
 * Runs a consumer with one listener as its argument; ExecutorDispatcher submits one per listener.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerRunnable implements Runnable {
    public final Consumer consumer;
    public final RecyclerViewDelegate payload;

    public ConsumerRunnable(Consumer consumer, RecyclerViewDelegate payload) {
        this.consumer = consumer;
        this.payload = payload;
    }

    @Override
    public final void run() {
        kko logger = AppTrafficMonitor.logger;
        this.consumer.accept(this.payload);
    }
}
