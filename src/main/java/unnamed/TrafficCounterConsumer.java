/*
 * Splits one TrafficCounters into its four long counters and hands each to its own LongConsumer,
 * in the order transmitted bytes, received bytes, transmitted packets, received packets.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;
import java.util.function.LongConsumer;

public final class TrafficCounterConsumer implements Consumer {
    public final LongConsumer txBytesConsumer;
    public final LongConsumer rxBytesConsumer;
    public final LongConsumer txPacketsConsumer;
    public final LongConsumer rxPacketsConsumer;

    public TrafficCounterConsumer(LongConsumer txBytesConsumer, LongConsumer rxBytesConsumer, LongConsumer txPacketsConsumer, LongConsumer rxPacketsConsumer) {
        this.txBytesConsumer = txBytesConsumer;
        this.rxBytesConsumer = rxBytesConsumer;
        this.txPacketsConsumer = txPacketsConsumer;
        this.rxPacketsConsumer = rxPacketsConsumer;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Any other type fails the cast with ClassCastException, and null fails on the first field
        // read, before any consumer runs.
        TrafficCounters trafficCounters = (TrafficCounters) obj;
        Logger6 logger = TrafficStatsApCollector.logger;
        this.txBytesConsumer.accept(trafficCounters.txBytes);
        this.rxBytesConsumer.accept(trafficCounters.rxBytes);
        this.txPacketsConsumer.accept(trafficCounters.txPackets);
        this.rxPacketsConsumer.accept(trafficCounters.rxPackets);
    }

    public final Consumer andThen(Consumer consumer) {
        // Runs this fan-out first, then the given consumer with the same object.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
