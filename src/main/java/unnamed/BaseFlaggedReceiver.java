package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A base class for broadcast receivers holding a ready flag and its lock.
 */
public class BaseFlaggedReceiver extends BroadcastReceiver {
  public volatile boolean ready;
  public final Object lock;

  public BaseFlaggedReceiver() {
    this.ready = false;
    this.lock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // This base version always throws a NullPointerException, so subclasses must override it.
    throw null;
  }
}
