/*
 * Broadcast receiver that holds a volatile injected flag and a lock object for guarding one-time
 * injection.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InjectableAlarmReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectionLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
