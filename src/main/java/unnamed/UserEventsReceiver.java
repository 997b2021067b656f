/*
 * Turns screen on, screen off and power-save broadcasts into setting-change events on the shared
 * event dispatcher. Each handled broadcast builds fresh metadata stamped with the current time
 * before dispatching. Screen changes report an idle state and then ask for a registration refresh;
 * a power-save change reports the mode read from PowerManager at that moment.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import java.time.Instant;

/**
 * Handles only the three actions in the switch; any other delivered action is logged and dropped.
 */
public final class UserEventsReceiver extends BroadcastReceiver {
  private static final String TAG = "UserEventsReceiver";

  public final Context context;
  public final Handler handler;
  private final PowerManager powerManager;
  private final ConnectivityMonitorEventDispatcher eventDispatcher =
      ConnectivityMonitorEventDispatcher.INSTANCE;

  public UserEventsReceiver(Context ctx, Looper looper) {
    this.context = ctx;
    this.handler = new Handler(looper);
    // Looked up once at construction and read on every power-save broadcast.
    this.powerManager = ctx.getSystemService(PowerManager.class);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Intents without an action return early, since a switch on a null String would throw
    // NullPointerException.
    if (action == null) {
      return;
    }
    switch (action) {
      case Intent.ACTION_SCREEN_ON:
        {
          ConnectivityEventsQueryParametersBuilder builder =
              new ConnectivityEventsQueryParametersBuilder(null);
          builder.setEventTimestampMillis(Instant.now().toEpochMilli());
          ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
          eventDispatcher.dispatchSettingChanged(
              metadata,
              DeviceSettingEventType.IDLE_STATE_CHANGED, new IdleState(false));
          // A refresh is requested after the idle event is dispatched, for both screen on and
          // screen off.
          eventDispatcher.dispatchRegistrationRefreshed();
        }
        break;
      case Intent.ACTION_SCREEN_OFF:
        {
          ConnectivityEventsQueryParametersBuilder builder =
              new ConnectivityEventsQueryParametersBuilder(null);
          builder.setEventTimestampMillis(Instant.now().toEpochMilli());
          ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
          // Screen off maps to idle true, screen on to idle false.
          eventDispatcher.dispatchSettingChanged(
              metadata,
              DeviceSettingEventType.IDLE_STATE_CHANGED, new IdleState(true));
          eventDispatcher.dispatchRegistrationRefreshed();
        }
        break;
      case PowerManager.ACTION_POWER_SAVE_MODE_CHANGED:
        {
          ConnectivityEventsQueryParametersBuilder builder =
              new ConnectivityEventsQueryParametersBuilder(null);
          builder.setEventTimestampMillis(Instant.now().toEpochMilli());
          ConnectivityMonitorEventMetadata metadata = builder.buildEvent();
          // No registration refresh follows a power-save change, unlike the screen cases.
          eventDispatcher.dispatchSettingChanged(
              metadata,
              DeviceSettingEventType.BATTERY_POWER_SAVE_MODE_CHANGED,
              new BatteryPowerSaveMode(powerManager.isPowerSaveMode()));
        }
        break;
      default:
        Log.d(TAG, "Unknown event: " + intent.getAction());
        break;
    }
  }
}
