/*
 * Checks the private network settings screen against the managed configuration that
 * ExportedEndpointService serves. The service is created in this process and its binder is handed
 * to Robolectric for binds to its component, so the activity's bind reaches it. Changes are seen
 * by idling the main looper until a condition on the restricted switch holds. The endpoint is
 * destroyed in finally whatever the outcome.
 */
package com.google.android.apps.scone.privatenetwork.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Looper;
import androidx.preference.PreferenceFragmentCompat;
import com.google.android.apps.scone.privatenetwork.enterprise.ExportedEndpointService;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PrivateNetworkSettingsActivityTest {
  /**
   * The screen asks the app's own ExportedEndpointService, bound over gRPC binder, for the managed
   * configuration, which the service reads from the app restrictions: a profile with a geofence
   * shows the switch restricted; with the profile taken away the switch is hidden.
   */
  @Test
  public void restrictedSwitchFollowsTheManagedConfiguration() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    RestrictionsManager restrictions = app.getSystemService(RestrictionsManager.class);
    // Set before the service and the activity start, so the first read already sees the policy.
    shadowOf(restrictions).setApplicationRestrictions(profileWithGeofence());
    ServiceController<ExportedEndpointService> endpoint = Robolectric.buildService(ExportedEndpointService.class).create();
    // From here on, any bindService for this component receives the endpoint's binder directly.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ExportedEndpointService.class), endpoint.get().onBind(new Intent()));
    try {
      PrivateNetworkSettingsActivity activity =
          Robolectric.buildActivity(PrivateNetworkSettingsActivity.class).setup().get();
      // The preference fragment the activity placed in its content view.
      PreferenceFragmentCompat fragment =
          (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RestrictedSwitchPreference restricted = fragment.findPreference("private_network_restricted_switch");
      // Visible, disabled and checked together show the restricted state. waitFor gives the reply
      // over binder time to arrive.
      assertTrue(waitFor(() -> restricted.isVisible() && !restricted.isEnabled() && restricted.isChecked()));

      // Clearing the restrictions alone changes nothing on screen; the restrictions-changed
      // broadcast below is what makes the screen read them again.
      shadowOf(restrictions).setApplicationRestrictions(new Bundle());
      app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
      // With no policy left, the switch is hidden and enabled again.
      assertTrue(waitFor(() -> !restricted.isVisible() && restricted.isEnabled()));
    } finally {
      // Ends the endpoint even when an assertion above failed.
      endpoint.destroy();
    }
  }

  /** One private network policy with one geofence, as a device policy controller sets it. */
  private static Bundle profileWithGeofence() {
    // Every value is stored as a string, the coordinates and radius included.
    Bundle geofence = new Bundle();
    geofence.putString("id", "office");
    geofence.putString("latitude", "37.4");
    geofence.putString("longitude", "-122.1");
    geofence.putString("radius", "100");
    Bundle details = new Bundle();
    details.putString("plmnId", "310260");
    Bundle policy = new Bundle();
    policy.putBundle("privateNetworkDetails", details);
    // Geofences, like policies below, are arrays of Bundles, each holding one element here.
    policy.putParcelableArray("privateNetworkGeofences", new Bundle[] {geofence});
    Bundle managedConfiguration = new Bundle();
    managedConfiguration.putParcelableArray("privateNetworkPolicies", new Bundle[] {policy});
    return managedConfiguration;
  }

  /** Idles the main looper until the condition holds, for up to 20 s. */
  private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    // 400 passes of 50 ms give the 20 s limit. The condition is checked before each idle, so one
    // already true costs no wait.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // Checked once more after the loop, so a timeout returns false and the caller's assertTrue
    // fails.
    return condition.getAsBoolean();
  }
}
