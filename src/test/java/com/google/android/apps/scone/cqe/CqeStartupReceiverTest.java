/*
 * CqeStartupReceiver starts the service off the calling thread. So the test polls the shadow
 * application's started-service queue up to 50 times, 100 ms apart (about five seconds), before it
 * checks the component.
 */
package com.google.android.apps.scone.cqe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a package update, with secure settings writable and CQE on, the CQE service is started. */
@RunWith(RobolectricTestRunner.class)
public class CqeStartupReceiverTest {
  @Test
  public void packageReplacedStartsTheCqeService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions("android.permission.WRITE_SECURE_SETTINGS");
    new CqeStartupReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    Intent started = null;
    // If nothing starts within the limit, started stays null and the check below fails with a
    // NullPointerException rather than a mismatch.
    for (int i = 0; i < 50 && started == null; i++) {
      Thread.sleep(100);
      started = shadowOf(app).getNextStartedService();
    }
    assertEquals(CqeService.class.getName(), started.getComponent().getClassName());
  }
}
