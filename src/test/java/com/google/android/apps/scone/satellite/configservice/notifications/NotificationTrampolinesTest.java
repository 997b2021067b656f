/*
 * Each test launches a trampoline activity through Robolectric's full setup with an action intent.
 * It then reads the next activity the trampoline started from the shadow and checks that the
 * trampoline is finishing. Action and extra names are built from PREFIX. The SOS test also posts a
 * notification first and expects none to be left afterwards.
 */
package com.google.android.apps.scone.satellite.configservice.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Notification taps land on the trampolines, which open the screen the tap names and close. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTrampolinesTest {
  private static final String PREFIX =
      "com.google.android.apps.scone.satellite.configservice.notifications.";

  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() runs the activity through create, start and resume, so the trampoline has handled
    // its intent by the time this returns.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @Test
  public void changeSmsAppOpensDefaultAppsSettings() {
    Activity activity =
        start(NotificationTrampoline.class, new Intent(PREFIX + "ACTION_CHANGE_DEFAULT_SMS_APP"));
    assertEquals(
        "android.settings.MANAGE_DEFAULT_APPS_SETTINGS",
        shadowOf(activity).getNextStartedActivity().getAction());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void carrierSettingsTapOpensCarrierGatewayForTheSubscription() {
    Activity activity =
        start(
            P2PNotificationTrampoline.class,
            new Intent(PREFIX + "ACTION_LAUNCH_CARRIER_SATELLITE_SOS_SETTINGS")
                .putExtra(PREFIX + "EXTRA_CARRIER_SUB_ID", 4));
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.android.settings.action.CARRIER_SOS_SETTINGS", started.getAction());
    // The default of -1 tells a missing extra apart from a passed one.
    assertEquals(4, started.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void sosTapCancelsTheSosNotification() {
    Application app = RuntimeEnvironment.getApplication();
    android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
    // Posts a notification with ID 1 so that its cancellation can be observed.
    manager.notify(1, new android.app.Notification());
    Activity activity =
        start(SosNotificationTrampoline.class, new Intent(PREFIX + "ACTION_CHANGE_DEFAULT_SMS_APP"));
    assertEquals(
        "android.settings.MANAGE_DEFAULT_APPS_SETTINGS",
        shadowOf(activity).getNextStartedActivity().getAction());
    // The shadow counts active notifications, so 0 means the tap removed the one posted above.
    assertEquals(0, shadowOf(manager).size());
    assertTrue(activity.isFinishing());
  }
}
