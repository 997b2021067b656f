package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base receiver holding a ready flag and the lock that guards it.
 */

public class GuardedReceiver extends BroadcastReceiver {

  /**
   * volatile, so a write is visible to other threads without taking lock.
   */
  public volatile boolean ready = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
