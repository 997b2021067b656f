package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void theSystemUserRunsTheApp() {
    assertFalse(UserUtils.enableForUsers(context));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        context.getPackageManager().getApplicationEnabledSetting(context.getPackageName()));
  }

  @Test
  public void anotherUserIgnoresBroadcastsAndDisablesTheApp() {
    shadowOf(context.getSystemService(UserManager.class)).setIsSystemUser(false);
    assertTrue(UserUtils.enableForUsers(context));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        context.getPackageManager().getApplicationEnabledSetting(context.getPackageName()));
  }
}
