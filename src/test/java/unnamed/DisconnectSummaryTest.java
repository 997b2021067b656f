package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cause on the expanded list is judged by its full description against the excluded summaries. */
@RunWith(RobolectricTestRunner.class)
public class DisconnectSummaryTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    private static DisconnectSummary summary(String extra) {
        return new DisconnectSummary(Optional.empty(), Optional.empty(), extra, "LOCAL", "CONGESTION");
    }

    @Test
    public void expandedCauseIsExcludedOnlyByItsFullDescription() {
        // The excluded summaries hold "LOCAL, CONGESTION, a\x3bb".
        FlagStore.put("CMBugreport__excluded_disconnect_summaries", "ChlMT0NBTCwgQ09OR0VTVElPTiwgYVx4M2Ji");
        // Not expanded yet: the bare name LOCAL is not excluded.
        assertTrue(summary("a;b").shouldReport());

        // The expanded causes hold LOCAL.
        FlagStore.put("CMBugreport__expanded_disconnect_causes", "CgVMT0NBTA==");
        assertFalse(summary("a;b").shouldReport());
        assertTrue(summary("other").shouldReport());
    }
}
