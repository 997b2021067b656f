package com.google.android.apps.scone.satellite.configservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.google.android.apps.scone.satellite.StargateEndpoint;
import io.grpc.Server;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import unnamed.FlagStore;

/** A satellite secret code opens the progress screen only while code testing is switched on. */
@RunWith(RobolectricTestRunner.class)
public class DialerCodeReceiverTest {
  private static Intent code(String host) {
    return new Intent("android.telephony.action.SECRET_CODE")
        .setData(Uri.parse("android_secret_code://" + host));
  }

  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void knownCodeOpensProgressScreenOnlyWithTestingOn() {
    Application app = RuntimeEnvironment.getApplication();
    new DialerCodeReceiver().onReceive(app, code("3767"));
    assertNull(shadowOf(app).getNextStartedActivity());

    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    new DialerCodeReceiver().onReceive(app, code("3767"));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(DialerCodeProgressActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
  }

  @Test
  public void unknownCodeOrActionOpensNothing() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    new DialerCodeReceiver().onReceive(app, code("3768"));
    new DialerCodeReceiver().onReceive(app, code("3767").setAction(Intent.ACTION_VIEW));
    new DialerCodeReceiver().onReceive(app, new Intent("android.telephony.action.SECRET_CODE"));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void progressScreenAsksStargateAndSaysSatelliteIsUnavailable() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Satellite__enable_secret_dialer_code_testing", true);
    new DialerCodeReceiver().onReceive(app, code("3767"));
    Server stargate = StargateEndpoint.start(null);
    try {
      DialerCodeProgressActivity screen =
          Robolectric.buildActivity(
                  DialerCodeProgressActivity.class, shadowOf(app).getNextStartedActivity())
              .setup()
              .get();
      // The Stargate call runs over binder on gRPC's threads: allow a slow machine 20 s.
      for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Satellite isn't available right now", ShadowToast.getTextOfLatestToast());
      assertTrue(screen.isFinishing());
      assertNull(shadowOf(app).getNextStartedActivity());
    } finally {
      stargate.shutdownNow();
    }
  }
}
