/*
 * With kind 2, MetricFieldSetter writes the long into PerfStats.flags and sets bit 8 of
 * sessionCount. Only that bit of sessionCount is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricFieldSetterTest {
  @Test
  public void kind2StoresValueInFlagsAndPresenceBitInSessionCount() {
    MessageBuilder builder = new MessageBuilder(PerfStats.DEFAULT_INSTANCE);
    new MetricFieldSetter(builder, 2).accept(5L);
    PerfStats stats = (PerfStats) builder.message;
    assertEquals(5, stats.flags);
    assertEquals(8, stats.sessionCount & 8);
  }
}
