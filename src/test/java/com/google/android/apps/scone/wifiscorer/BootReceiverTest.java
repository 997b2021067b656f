/*
 * Tests BootReceiver on ACTION_BOOT_COMPLETED with the awareness flag on. When the
 * WIFI_UPDATE_USABILITY_STATS_SCORE permission is held, the receiver starts WifiScorerService with
 * START_SERVICE_OR_UPDATE_MODEL, preceded by a FIRST_BOOT start when model-file updates are
 * enabled. When the permission is missing, it stops the service instead. A locked-boot action, or
 * a boot seen by a non-system user, neither starts nor stops it. Results come from the shadow
 * application's queues of started and stopped service intents.
 */
package com.google.android.apps.scone.wifiscorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.UserManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FlagStore;

/** On boot, with awareness on and the usability-score permission held, the scorer service is started. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
  @Test
  public void bootStartsTheScorerServiceWhenPermitted() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Awareness__is_awareness_enabled", true);
    shadowOf(app).grantPermissions("android.permission.WIFI_UPDATE_USABILITY_STATS_SCORE");
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(WifiScorerService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL", started.getAction());
    FlagStore.clear();
  }

  private static final String PERMISSION = "android.permission.WIFI_UPDATE_USABILITY_STATS_SCORE";

  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void bootWithoutThePermissionStopsTheScorerService() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Awareness__is_awareness_enabled", true);
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    // No permission is granted here, so nothing is started and the single stop request names the
    // scorer service.
    assertNull(shadowOf(app).getNextStartedService());
    assertEquals(WifiScorerService.class.getName(),
        shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void bootWithModelUpdatesOnSendsTheFirstBootUpdateBeforeStarting() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Awareness__is_awareness_enabled", true);
    FlagStore.put("WifiUsabilityScorer__enable_model_file_update_via_mdd", true);
    shadowOf(app).grantPermissions(PERMISSION);
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    // getNextStartedService pops the queue, so the two calls read intents in sending order:
    // FIRST_BOOT first, then the usual start action.
    assertEquals("com.google.android.apps.scone.wifiscorer.FIRST_BOOT",
        shadowOf(app).getNextStartedService().getAction());
    assertEquals("com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL",
        shadowOf(app).getNextStartedService().getAction());
  }

  @Test
  public void otherActionsAndSecondaryUsersLeaveTheServiceAlone() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Awareness__is_awareness_enabled", true);
    shadowOf(app).grantPermissions(PERMISSION);
    // The locked-boot broadcast goes out while the user is still the system user, so it is turned
    // away for its action alone.
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
    // The second broadcast has the boot action but runs as a non-system user, which isolates the
    // user check.
    shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    assertNull(shadowOf(app).getNextStartedService());
    assertNull(shadowOf(app).getNextStoppedService());
  }
}
