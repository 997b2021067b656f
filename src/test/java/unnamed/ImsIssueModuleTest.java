package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImsIssueModuleTest {
    @Test
    public void anIgnoredRequestKeepsTheRunningRecoverysBugreportRequest() {
        ImsIssueModule module = new ImsIssueModule(null, null, null, null, null);
        module.registeredSubIds.put(1, true);
        // As set by a recovery that asked for a bugreport and is still running.
        module.bugreportRequested = true;

        // No reason is given, so this request is ignored.
        module.handleRecoveryRequest(1, null, false);

        assertTrue(module.bugreportRequested);
    }
}
