/*
 * A broadcast receiver for airplane-mode changes: register() subscribes it on the stored context
 * and sets a flag, onReceive logs each new state and, while the flag is set, asks the provider's
 * EnablementStateSource for getRegionTags and attaches a failure log to the result, and
 * unregister() drops the subscription.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Objects;

/** Handles registration and handling of the Airplane Mode state being changed. */
public final class AirplaneModeStateListener extends BroadcastReceiver {
  private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/AirplaneModeStateListenerImpl");
  private final Context context;
  private final LoggingHelperProvider stateProvider;

  /**
   * Guards unregister, since Context.unregisterReceiver throws for a receiver that is not
   * registered, and gates the refresh in onReceive.
   */
  private boolean registered = false;

  public AirplaneModeStateListener(Context context, LoggingHelperProvider stateProvider) {
    this.context = context;
    this.stateProvider = stateProvider;
  }

  /** Does *not* update the value anywhere. */
  public final void register() {
    ((LogRecord)((LogRecord)logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/AirplaneModeStateListenerImpl", "register", 57, "AirplaneModeStateListenerImpl.java")).log("Registering AirplaneModeStateListener.");
    context.registerReceiver(this, new IntentFilter("android.intent.action.AIRPLANE_MODE"));
    registered = true;
  }

  /** Does *not* update the value anywhere. */
  public final void unregister() {
    // A second unregister, or one without a prior register, just returns.
    if (registered) {
      ((LogRecord)((LogRecord)logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/AirplaneModeStateListenerImpl", "unregister", 67, "AirplaneModeStateListenerImpl.java")).log("Unregistering AirplaneModeStateListener.");
      context.unregisterReceiver(this);
      registered = false;
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (Objects.equals(intent.getAction(), "android.intent.action.AIRPLANE_MODE")) {
      // A broadcast without the "state" extra is read as false.
      boolean inAirplaneMode = intent.getBooleanExtra("state", false);
      ((LogRecord)((LogRecord)logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/AirplaneModeStateListenerImpl", "onReceive", 45, "AirplaneModeStateListenerImpl.java")).logWithArg("Airplane mode changed to: %b", inAirplaneMode);

      // A broadcast handled after unregister is only logged; the provider is asked for its source
      // on every broadcast rather than held.
      if (registered) {
        EnablementStateSource helper = (EnablementStateSource) stateProvider.get();
        Checks.logOnFailure(
            helper.getRegionTags(), "AirplaneModeStateListener: Update failed.");
      }
    }
  }
}
