/*
 * Replaces ProvisioningManager with a shadow whose factory fails the first request and every
 * negative subscription id, and which records registered callbacks. One test shows that the
 * monitor retries after the first failure and registers its provisioning callback once on the
 * manager it then gets. The other idles the main looper so the retries for an id that never works
 * run and stop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.ims.ProvisioningManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImsSettingsMonitorTest.ShadowLateProvisioningManager.class)
public class ImsSettingsMonitorTest {

  /** Cannot create a manager on the first request (or ever, for an invalid id); records registrations. */
  @Implements(ProvisioningManager.class)
  public static class ShadowLateProvisioningManager {
    /**
     * Counts factory calls; static shadow state outlives a test, so the counting test resets it
     * before use.
     */
    static int requests;
    static final List<ProvisioningManager.Callback> registered = new ArrayList<>();

    @Implementation
    protected static ProvisioningManager createForSubscriptionId(int subId) {
      // requests++ == 0 tests the old count, so only the first call for a valid id throws and
      // later ones succeed.
      if (subId < 0 || requests++ == 0) {
        throw new IllegalArgumentException("not ready");
      }
      return new ProvisioningManager(subId);
    }

    @Implementation
    protected void registerProvisioningChangedCallback(Executor executor, ProvisioningManager.Callback callback) {
      registered.add(callback);
    }
  }

  @Test
  public void managerObtainedOnRetryGetsTheProvisioningCallback() {
    ShadowLateProvisioningManager.requests = 0;
    ShadowLateProvisioningManager.registered.clear();
    Context context = RuntimeEnvironment.getApplication();
    ImsSettingsMonitor monitor =
        new ImsSettingsMonitor(1, context, Looper.getMainLooper(), new CallDropHandler(context), null);

    monitor.registerProvisioningCallback();

    // One registration: the failed first request added none, and the retry added exactly one.
    assertEquals(1, ShadowLateProvisioningManager.registered.size());
  }

  @Test
  public void retriesForAMissingManagerRunOnTheMonitor() {
    Context context = RuntimeEnvironment.getApplication();
    new ImsSettingsMonitor(-1, context, Looper.getMainLooper(), new CallDropHandler(context), null)
        .registerProvisioningCallback();
    // There is no assertion: the test passes if the retries scheduled on the main looper run
    // within the idled 15 s without throwing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15)); // 5 retries, then gives up
  }
}
