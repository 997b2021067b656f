/*
 * Robolectric tests for the satellite settings entry activities and the registration job service.
 * Flags put into FlagStore choose the path. With the preference and settings UI flags on, the
 * plain and carrier preference activities must show a filled preference fragment. With the flags
 * off, the carrier gateway forwards its intent to the widget activity, the plain gateway starts
 * nothing, and the preference and carrier activities finish. The job test runs
 * StargateRegistrationJobService against a local gRPC server from StargateEndpoint that answers
 * one fixed status, and reports whether the job asked to be rescheduled.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import com.google.android.apps.scone.R;
import com.google.android.apps.scone.satellite.StargateEndpoint;
import io.grpc.Server;
import org.junit.After;
import org.junit.Test;
import unnamed.FlagStore;
import unnamed.MessageBuilder;
import unnamed.RegistrationResponse;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsGatewayTest {
  /**
   * This is the action every carrier launch intent here carries, and the redirect test checks it
   * is passed on unchanged.
   */
  private static final String CARRIER_SOS = "com.android.settings.action.CARRIER_SOS_SETTINGS";

  /** Starts it as Android does, with the application's theme. */
  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup drives create, start, postCreate, resume and visible, so a finish called during any of
    // those steps already shows in isFinishing when this returns.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  @After
  public void clearFlags() {
    // JUnit runs this after every test, whether it passed or failed, so a test's FlagStore.put
    // calls are always followed by a clear before the next test.
    FlagStore.clear();
  }

  /** The preference fragment in the screen's container, with its preferences listed. */
  private static PreferenceFragmentCompat shownPreferences(FragmentActivity screen) {
    // If another fragment type sits in R.id.fragment_container the cast throws. If the slot is
    // empty, the test fails with a NullPointerException at findPreference.
    PreferenceFragmentCompat fragment =
        (PreferenceFragmentCompat) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    assertFalse(screen.isFinishing());
    assertNotNull(fragment.findPreference("sharing_your_account"));
    // A non-empty adapter shows the preference list was actually bound, not only that the key
    // exists in the hierarchy.
    assertTrue(fragment.getListView().getAdapter().getItemCount() > 0);
    return fragment;
  }

  @Test
  public void prefScreensShowTheirPreferencesWhilePrefUiIsOn() {
    FlagStore.put("Satellite__enable_satellite_settings_pref_ui", true);
    FlagStore.put("Satellite__enable_satellite_settings_ui", true);
    FlagStore.put("Satellite__enable_esos_settings_ui_for_carriers", true);
    // Subscription 3 gets a carrier config with satellite_esos_supported_bool set to true. The
    // launch intent below uses the same index 3 so the two match.
    PersistableBundle carrier = new PersistableBundle();
    carrier.putBoolean("satellite_esos_supported_bool", true);
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(CarrierConfigManager.class))
        .setConfigForSubId(3, carrier);

    shownPreferences(start(SettingsGatewayPrefActivity.class, null));
    Intent launch = new Intent(CARRIER_SOS).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 3);
    // The controller is kept here, unlike with start, so the same activity can be recreated below.
    ActivityController<CarrierSettingsGatewayPrefActivity> carrierController =
        Robolectric.buildActivity(CarrierSettingsGatewayPrefActivity.class, launch).setup();
    shownPreferences(carrierController.get());
    // A rotation restores the fragment with its view model, and its new view starts the model again.
    PreferenceFragmentCompat carrierScreen = shownPreferences(carrierController.recreate().get());
    // After recreate the fragment's arguments still hold 3, which shows the launch extra reached
    // the fragment and survived the restore.
    assertEquals(3, carrierScreen.getArguments().getInt("android.telephony.extra.SUBSCRIPTION_INDEX"));
  }

  @Test
  public void carrierGatewayHandsTheSameIntentToTheWidgetScreenWhilePrefUiIsOff() {
    Intent launch = new Intent(CARRIER_SOS).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 3);
    CarrierSettingsGatewayActivity gateway = start(CarrierSettingsGatewayActivity.class, launch);

    // The first intent the gateway started must name the widget activity, keep the action, and
    // carry index 3. The -1 default makes a missing extra fail against 3.
    Intent next = shadowOf(gateway).getNextStartedActivity();
    assertEquals(CarrierSettingsGatewayWidgetActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(CARRIER_SOS, next.getAction());
    assertEquals(3, next.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1));
    assertTrue(gateway.isFinishing());
  }

  @Test
  public void settingsGatewayClosesWithoutAnyScreenWhenNeitherSettingsUiIsOn() {
    // With no flags put, the plain gateway starts no activity at all, so the next started intent
    // is null, and it finishes.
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
    // Index 0 has no carrier config set in this test and no flags are on, and both carrier screens
    // must finish.
    Intent launch = new Intent(CARRIER_SOS).putExtra("android.telephony.extra.SUBSCRIPTION_INDEX", 0);
    assertTrue(start(CarrierSettingsGatewayPrefActivity.class, launch).isFinishing());
    assertTrue(start(CarrierSettingsGatewayWidgetActivity.class, launch).isFinishing());
  }

  /** Runs the registration job against Stargate answering the status number; true if it asks to run again. */
  private static boolean jobRetriesOnStatus(int status) throws Exception {
    // The response's status is written straight into its statusValue field, so any raw integer can
    // be sent, even one that matches no known status.
    MessageBuilder answer = RegistrationResponse.DEFAULT_INSTANCE.newBuilderForType();
    ((RegistrationResponse) answer.message).statusValue = status;
    // The server answers every registration with this one response. The finally block calls
    // shutdownNow even when an assert fails, so the server does not outlive the call.
    Server stargate = StargateEndpoint.start(null, (RegistrationResponse) answer.build());
    try {
      StargateRegistrationJobService job =
          Robolectric.buildService(StargateRegistrationJobService.class).create().get();
      // In JobService, true from onStartJob means the work goes on after the method returns and
      // finishes later through jobFinished, which the shadow records.
      assertTrue(job.onStartJob(null));
      // Polls at most 100 times, 50 ms apart, so about five seconds in all. Each round first runs
      // queued main-looper tasks, then sleeps to give the network call time to answer.
      for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
      }
      // If the job still has not finished after polling, the test fails here instead of reading a
      // reschedule flag that was never set.
      assertTrue(shadowOf(job).getIsJobFinished());
      // This returns the reschedule argument the job passed to jobFinished.
      return shadowOf(job).getIsRescheduleNeeded();
    } finally {
      stargate.shutdownNow();
    }
  }

  @Test
  public void registrationJobIsDoneOnlyOnceStargateAnswersRegistered() throws Exception {
    // 2 is registered; 3 (still registering) and a number no status has ask to run again.
    assertFalse(jobRetriesOnStatus(2));
    // Each call starts and shuts down its own server and job, so the three statuses are checked
    // one at a time.
    assertTrue(jobRetriesOnStatus(3));
    assertTrue(jobRetriesOnStatus(9));
  }
}
