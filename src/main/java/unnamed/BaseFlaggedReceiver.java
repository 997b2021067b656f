package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A base class for broadcast receivers holding an injected flag and its lock.
 */
public class BaseFlaggedReceiver extends BroadcastReceiver {
  public volatile boolean injected;
  public final Object injectLock;

  public BaseFlaggedReceiver() {
    this.injected = false;
    this.injectLock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // This base version always throws a NullPointerException, so subclasses must override it.
    throw null;
  }
}
