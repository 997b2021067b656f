/*
 * Builds a CollectionMetrics message through the relay metrics consumers, serializes it and parses
 * the bytes back, so every assertion sees only what survives the wire form. Positive counts 3 and
 * 7 land in the shuffle info with its presence bits 0x1200 and set bit 2 of the outer message; the
 * -1 beside the 3 is dropped. With 0, -2 and a zero OptionalInt, nothing is stored, so the shuffle
 * info stays absent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.OptionalInt;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

/** The count rules of the relay metrics consumers, read back from the stored collection's bytes. */
@RunWith(JUnit4.class)
public final class RelayMetricsCountsTest {

    private static CollectionMetrics collect(Consumer consumer) throws Exception {
        CollectionMetricsBuilder builder = (CollectionMetricsBuilder) CollectionMetrics.DEFAULT_INSTANCE.newBuilderForType();
        consumer.accept(builder);
        CollectionMetrics built = (CollectionMetrics) builder.build();
        // Round-tripping through toByteArray and parseFrom checks the serialized presence bits,
        // not just what the builder holds in memory.
        return (CollectionMetrics) ProtoMessage.parseFrom(CollectionMetrics.DEFAULT_INSTANCE, built.toByteArray());
    }

    @Test
    public void onlyPositiveCountsReachTheShuffleInfo() throws Exception {
        // The innermost consumer does nothing, so only the two count consumers write to the
        // builder.
        Consumer nothing = builder -> { };
        CollectionMetrics counted = collect(new LogWithIntConsumer(new CrashRestartCountConsumer(nothing, 3, -1), OptionalInt.of(7)));

        assertEquals(2, counted.bitField0 & 2);
        assertEquals(3, counted.shuffleInfo.p);
        assertEquals(7, counted.shuffleInfo.m);
        assertEquals(0x1200, counted.shuffleInfo.bitField0);

        CollectionMetrics untouched = collect(new LogWithIntConsumer(new CrashRestartCountConsumer(nothing, 0, -2), OptionalInt.of(0)));
        assertEquals(0, untouched.bitField0 & 2);
        assertNull(untouched.shuffleInfo);
        assertFalse(untouched.equals(counted));
    }
}
