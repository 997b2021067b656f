package unnamed;

import android.database.Cursor;

import java.time.Duration;
import java.time.Instant;

/**
 * The Nimbus database read load test: reads every stored event, newest first in pages of 1000,
 * again and again until five seconds have passed since the start instant. Each page query counts
 * once in SamplingTables.idCounter, which the test helper logs when the five seconds are over.
 */
public final class NimbusReadLoadRunnable implements Runnable {
    private static final int PAGE_SIZE = 1000;

    private final Instant start;
    private final ConnectivityHelper eventStore;

    public NimbusReadLoadRunnable(Instant start, ConnectivityHelper eventStore) {
        this.start = start;
        this.eventStore = eventStore;
    }

    @Override
    public final void run() {
        while (Duration.between(start, Instant.now()).toSeconds() < 5L) {
            int offset = 0;
            int rows;
            do {
                Cursor cursor = eventStore.queryRecent(PAGE_SIZE, offset);
                SamplingTables.idCounter.incrementAndGet();
                try {
                    rows = cursor.getCount();
                } finally {
                    cursor.close();
                }
                offset += rows;
            } while (rows == PAGE_SIZE);
        }
    }
}
