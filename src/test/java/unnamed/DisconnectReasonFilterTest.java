package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Optional;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call drop is reportable unless the cause name it is judged by is on the excluded list flag. */
@RunWith(RobolectricTestRunner.class)
public class DisconnectReasonFilterTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    private static DisconnectReason reason(String cause, String preciseCause) {
        return new DisconnectReason(Optional.empty(), Optional.empty(), "", cause, preciseCause);
    }

    @Test
    public void excludedCauseIsJudgedByThePreciseNameUnlessItIsUninformative() {
        assertTrue(reason("LOCAL", "NORMAL").isReportable());

        // The excluded list holds LOCAL.
        FlagStore.put("CMBugreport__excluded_disconnect_causes", "CgVMT0NBTA==");
        // A precise NORMAL says nothing, so the disconnect name LOCAL decides.
        assertFalse(reason("LOCAL", "NORMAL").isReportable());
        // An informative precise name decides instead.
        assertTrue(reason("LOCAL", "CONGESTION").isReportable());
    }
}
