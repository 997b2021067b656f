package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base receiver holding an initialized flag and the lock that guards it.
 */

public class ConnectivityReceiverBase extends BroadcastReceiver {

  /**
   * volatile, so a write is visible to other threads without taking lock.
   */
  public volatile boolean initialized = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
