/*
 * Checks that MetricsJitter leaves a cellular snapshot's rxBytes unchanged when every random draw
 * is the midpoint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricsJitterTest {
    @Test
    public void aZeroWindowWithAZeroOffsetKeepsTheCounters() {
        // nextDouble 0.5 gives an offset of exactly 0 s.
        Random midpoint = new Random() {
            @Override
            public double nextDouble() {
                return 0.5d;
            }
        };
        // Every nextDouble call returns 0.5, so each draw in the jitter gets the same value.
        MetricsJitter jitter = new MetricsJitter(midpoint, null, null, null, null, false);
        MessageBuilder snapshot = CellularSnapshot.DEFAULT_INSTANCE.createBuilder();
        // Bit 0x100 is set together with rxBytes, and the snapshot is then placed in
        // CollectionMetrics with bit 1 set.
        snapshot.copyOnWrite();
        ((CellularSnapshot) snapshot.message).bitField0 |= 0x100;
        ((CellularSnapshot) snapshot.message).rxBytes = 1000; // screen-on/off (txErrors/rxDropped) stay 0
        MessageBuilder metrics = CollectionMetrics.DEFAULT_INSTANCE.createBuilder();
        metrics.copyOnWrite();
        ((CollectionMetrics) metrics.message).cellularSnapshot = (CellularSnapshot) snapshot.build();
        ((CollectionMetrics) metrics.message).bitField0 |= 1;

        CollectionMetrics result = jitter.jitter((CollectionMetrics) metrics.build());

        // 1000 bytes go in and 1000 come out.
        assertEquals(1000, result.cellularSnapshot.rxBytes);
    }
}
