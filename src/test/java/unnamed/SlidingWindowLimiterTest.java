package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The limit is hit when the newest maxOccurrences timestamps fit in the window, edge included. */
public class SlidingWindowLimiterTest {
    @Test
    public void limitCountsOnlyTheNewestTimestampsWithTheWindowEdgeIncluded() {
        SlidingWindowLimiter limiter = new SlidingWindowLimiter(1000L, 3L);
        assertFalse(limiter.addTimestamp(0L));
        assertFalse(limiter.addTimestamp(400L));
        // 0..1001 spans more than the window.
        assertFalse(limiter.addTimestamp(1001L));
        // 0 drops out; 400..1400 is exactly the window.
        assertTrue(limiter.addTimestamp(1400L));
    }
}
