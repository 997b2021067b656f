/*
 * Covers two relay metrics rules. StackFieldMapper copies a CellSnapshot's fields into an
 * EventProto only where the snapshot's presence bits mark them set, and its first constructor
 * argument lands in field1. ShufflingAtomCache.removeExpiredAtoms keeps atoms in the current and
 * previous time buckets and drops older ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The relay metrics rules for a stack's CP records and the shuffled atom cache's expiry. */
@RunWith(RobolectricTestRunner.class)
public final class RelayStackRecordsTest {

    @Test
    public void stackFieldsLandInTheAtomFieldsOnlyUnderTheirPresenceBits() {
        MessageBuilder source = CellSnapshot.DEFAULT_INSTANCE.newBuilder();
        source.ensureMutable();
        CellSnapshot stack = (CellSnapshot) source.message;
        stack.subIndex = 9;
        stack.count = 4;
        stack.dataB = 6;
        // Only 0x400 and 0x2000 are set, so subIndex holds 9 without a presence bit, and the test
        // expects that 9 not to reach the event.
        stack.bitField0_ = 0x400 | 0x2000;

        EventProto event = (EventProto) new StackFieldMapper(3, 1).apply(source.build());

        assertEquals(3, event.field1);
        assertEquals(0, event.field2);
        assertEquals(4, event.field3);
        assertEquals(6, event.field6);
        // Each copied field brings its own presence bit (0x1 with field1, 0x4 with field3, 0x20
        // with field6), while the unset field2 adds none.
        assertEquals(0x1 | 0x4 | 0x20, event.bitField0_);
    }

    @Test
    public void expiryKeepsTheCurrentAndThePreviousBucket() {
        ListeningScheduledExecutorService executor =
                MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
        try {
            // One-hour buckets; the Random seeded with 1 makes any shuffling the cache does
            // repeatable between runs.
            ShufflingAtomCache cache = new ShufflingAtomCache(Duration.ofHours(1), 10, executor, new Random(1));
            cache.atoms.add(new TimedAtom(Duration.ofMinutes(30), "old"));
            cache.atoms.add(new TimedAtom(Duration.ofMinutes(70), "previous bucket"));
            cache.atoms.add(new TimedAtom(Duration.ofMinutes(125), "current bucket"));

            // At 140 minutes with one-hour buckets, the current bucket starts at 120 and the
            // previous at 60, so the atom at 30 minutes expires while those at 70 and 125 remain.
            cache.removeExpiredAtoms(Duration.ofMinutes(140));

            assertEquals(2, cache.atoms.size());
            // After expiry the head is the 70-minute atom, the oldest one kept.
            assertEquals("previous bucket", cache.atoms.peek().atom());
        } finally {
            executor.shutdownNow();
        }
    }
}
