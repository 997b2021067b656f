package com.google.android.apps.scone.satellite.settings.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.scone.satellite.StargateEndpoint;
import io.grpc.Server;
import org.junit.Test;
import unnamed.MessageBuilder;
import unnamed.RegistrationResponse;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsGatewayTest {
  private static final String CARRIER_SOS = "com.android.settings.action.CARRIER_SOS_SETTINGS";

  /** Starts it as Android does, with the application's theme. */
  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test
  public void carrierGatewayHandsTheSameIntentToTheWidgetScreenWhilePrefUiIsOff() {
    Intent launch = new Intent(CARRIER_SOS).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 3);
    CarrierSettingsGatewayActivity gateway = start(CarrierSettingsGatewayActivity.class, launch);

    Intent next = shadowOf(gateway).getNextStartedActivity();
    assertEquals(CarrierSettingsGatewayWidgetActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(CARRIER_SOS, next.getAction());
    assertEquals(3, next.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1));
    assertTrue(gateway.isFinishing());
  }

  @Test
  public void settingsGatewayClosesWithoutAnyScreenWhenNeitherSettingsUiIsOn() {
    SettingsGatewayActivity gateway = start(SettingsGatewayActivity.class, null);
    assertNull(shadowOf(gateway).getNextStartedActivity());
    assertTrue(gateway.isFinishing());
  }

  @Test
  public void prefGatewayClosesWhilePrefUiIsOff() {
    assertTrue(start(SettingsGatewayPrefActivity.class, null).isFinishing());
  }

  @Test
  public void carrierScreensCloseWhileTheirFlagsAreOff() {
    Intent launch = new Intent(CARRIER_SOS).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 0);
    assertTrue(start(CarrierSettingsGatewayPrefActivity.class, launch).isFinishing());
    assertTrue(start(CarrierSettingsGatewayWidgetActivity.class, launch).isFinishing());
  }

  /** Runs the registration job against Stargate answering the status number; true if it asks to run again. */
  private static boolean jobRetriesOnStatus(int status) throws Exception {
    MessageBuilder answer = RegistrationResponse.DEFAULT_INSTANCE.newBuilderForType();
    ((RegistrationResponse) answer.message).statusValue = status;
    Server stargate = StargateEndpoint.start(null, (RegistrationResponse) answer.build());
    try {
      StargateRegistrationJobService job =
          Robolectric.buildService(StargateRegistrationJobService.class).create().get();
      assertTrue(job.onStartJob(null));
      for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      assertTrue(shadowOf(job).getIsJobFinished());
      return shadowOf(job).getIsRescheduleNeeded();
    } finally {
      stargate.shutdownNow();
    }
  }

  @Test
  public void registrationJobIsDoneOnlyOnceStargateAnswersRegistered() throws Exception {
    // 2 is registered; 3 (still registering) and a number no status has ask to run again.
    assertFalse(jobRetriesOnStatus(2));
    assertTrue(jobRetriesOnStatus(3));
    assertTrue(jobRetriesOnStatus(9));
  }
}
