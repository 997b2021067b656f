/*
 * Feeds two fields into one shared SignalStats builder through separate consumers. It checks that
 * each value lands in its own field and sets a bit in its own presence word: the first sets
 * bitField1 to 1, the second sets bit 3 (value 8) of bitField2, and bitField0 stays 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public final class CellStatsConsumerTest {
    @Test
    public void laterFieldsMarkTheirOwnPresenceWords() {
        SignalStatsBuilder builder = SignalStats.DEFAULT_INSTANCE.createBuilder();
        new CellStatsConsumer(new MintField(0, Optional.of("SCG_ESTABLISH_FAIL_COUNT"), 5), builder).accept(5);
        new CellStatsConsumer(new MintField(1, Optional.of("IDLE_1RX_MS"), 7), builder).accept(7);
        SignalStats stats = (SignalStats) builder.instance;
        assertEquals(5, stats.scgEstablishFailCount);
        assertEquals(7, stats.idle1RxMs);
        assertEquals(0, stats.bitField0);
        assertEquals(1, stats.bitField1);
        assertEquals(8, stats.bitField2);
    }
}
