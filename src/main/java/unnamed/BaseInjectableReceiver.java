package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A base broadcast receiver holding a ready flag and its lock. */
public class BaseInjectableReceiver extends BroadcastReceiver {

  public final Object lock = new Object();
  public volatile boolean ready = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    // This base version always throws a NullPointerException, so subclasses must override it.
    throw null;
  }
}
