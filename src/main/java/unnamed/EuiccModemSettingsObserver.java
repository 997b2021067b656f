/*
 * Turns changes to two global Android settings into eUICC modem actions. Each URI to watch is
 * registered separately with registerObserver, and unregisterObserver drops them all. The
 * device-provisioned setting starts a modem reset through EuiccModemService, and the
 * developer-settings setting starts a MEP check. Any other URI only logs an error.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.google.android.apps.scone.euicc.EuiccModemService;

public final class EuiccModemSettingsObserver extends ContentObserver {
    public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorSettingsPlugin");
  private static final String TAG = "SconeEuicc";

  public final Context context;

  public EuiccModemSettingsObserver(Context context) {
    // No Handler is passed, so onChange runs directly on the thread that delivers the notification
    // rather than being posted to a looper.
    super(null);
    this.context = context;
  }

  public final void registerObserver(Uri uri) {
    ContentResolver contentResolver = context.getContentResolver();
    contentResolver.registerContentObserver(uri, false /* notifyForDescendants */, this);
  }

  public final void unregisterObserver() {
    ContentResolver contentResolver = context.getContentResolver();
    contentResolver.unregisterContentObserver(this);
    Log.d(TAG, "Settings Observer unregistered.");
  }

  public final boolean isDeveloperSettingsEnabled() {
    // A setting that is not set reads as 0, so it counts as disabled.
    return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
  }

  @Override
  public final void onChange(boolean selfChange) {
    // This form passes a null URI, which the two-argument form only logs, so only notifications
    // that carry a URI start an action.
    this.onChange(selfChange, null);
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    if (uri == null) {
      Log.d(TAG, "SettingsObserver: onChange() uri is null.");
      return;
    }
    if (uri.equals(Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED))) {
      Log.i(TAG, "DEVICE_PROVISIONED changed. SUW complete. Triggerering modem reset.");
      EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.ATTEMPT_MODEM_RESET");
    } else if (uri.equals(Settings.Global.getUriFor(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED))) {
      // Only a change that leaves the setting enabled starts a check; turning it off does nothing.
      if (isDeveloperSettingsEnabled()) {
        Log.i(TAG, "SettingsObserver: Developer Settings Enabled. Checking Modem MEP.");
        // kick off a MEP check.
        EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP");
      }
    } else {
      Log.e(TAG, "No events registered for URI=" + uri.toString());
    }
  }
}
