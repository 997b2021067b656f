/*
 * Builds one event with SamplingTables.createEvent and hands it to the helper's insertEvent when
 * run. The start timestamp is passed as both the first and third arguments, with the end timestamp
 * between them. The type comes from ConnectivityEventType2.fromIndex applied to typeIndex.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Inserts a single test event of the given type into the database. */
public final class EventInserter implements Runnable {
    public final ConnectivityHelper helper;
    public final long timestampMs;
    public final long endTimestampMs;
    public final int typeIndex;

    /**
     * typeIndex must be accepted by ConnectivityEventType2.fromIndex.
     */
    public EventInserter(ConnectivityHelper helper, long timestampMs, long endTimestampMs, int typeIndex) {
        this.helper = helper;
        this.timestampMs = timestampMs;
        this.endTimestampMs = endTimestampMs;
        this.typeIndex = typeIndex;
    }

    @Override
    public final void run() {
        AtomicInteger counter = SamplingTables.idCounter;
        ConnectivityHelper connectivityHelper = this.helper;
        long timestamp = this.timestampMs;
        long endTimestamp = this.endTimestampMs;
        connectivityHelper.insertEvent(SamplingTables.createEvent(timestamp, endTimestamp, timestamp, ConnectivityEventType2.fromIndex(this.typeIndex)).build());
    }
}
