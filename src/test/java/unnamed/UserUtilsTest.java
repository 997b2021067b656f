/*
 * Checks UserUtils.enableForUsers for three kinds of user. The system user keeps the app at its
 * default enabled state, and the call returns false. Any other user gets true and the app
 * disabled. A managed work profile keeps the default state when the work-profile flag is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUserManager;

@RunWith(RobolectricTestRunner.class)
public class UserUtilsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Flags are held in a static store, so each test clears it to keep the work-profile flag from
   * reaching later tests.
   */
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void theSystemUserRunsTheApp() {
    assertFalse(UserUtils.enableForUsers(context));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        context.getPackageManager().getApplicationEnabledSetting(context.getPackageName()));
  }

  @Test
  public void anotherUserIgnoresBroadcastsAndDisablesTheApp() {
    // The first test relies on the default user being the system user; here only that is turned
    // off.
    shadowOf(context.getSystemService(UserManager.class)).setIsSystemUser(false);
    assertTrue(UserUtils.enableForUsers(context));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        context.getPackageManager().getApplicationEnabledSetting(context.getPackageName()));
  }

  @Test
  public void aWorkProfileTheFlagKeepsEnabledRunsTheApp() {
    FlagStore.put("SconeApp__enable_scone_app_in_work_profile", true);
    ShadowUserManager userManager = shadowOf(context.getSystemService(UserManager.class));
    userManager.setIsSystemUser(false);
    // Marks the current user id as a managed profile, so the code sees a work profile rather than
    // a plain secondary user; with the flag set, the app stays enabled.
    userManager.addUser(UserHandle.myUserId(), "work", ShadowUserManager.FLAG_MANAGED_PROFILE);
    assertFalse(UserUtils.enableForUsers(context));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
        context.getPackageManager().getApplicationEnabledSetting(context.getPackageName()));
  }
}
