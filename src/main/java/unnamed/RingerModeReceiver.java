/*
 * While trackRingerMode is enabled, reacts to ringer mode and interruption filter broadcasts by
 * queuing a DispatchRunnable5 on the owning monitor's executor. Every other action is ignored.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.Objects;

/** Implementation for receiver for the ringer mode change broadcast. */
public final class RingerModeReceiver extends BroadcastReceiver {
  public final RingerModeMonitor owner;

  public RingerModeReceiver(RingerModeMonitor owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!FeatureFlags6.trackRingerMode()) {
      return;
    }
    String action = intent.getAction();
    // Objects.equals tolerates an intent without an action, which then matches neither constant.
    if (Objects.equals(action, AudioManager.RINGER_MODE_CHANGED_ACTION)
        || Objects.equals(action, NotificationManager.ACTION_INTERRUPTION_FILTER_CHANGED)) {
      RingerModeMonitor owner = this.owner;
      Runnable task = new DispatchRunnable5(this, 19);
      owner.executor.execute(task);
    }
  }
}
