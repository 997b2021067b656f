package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StubBroadcastReceiver extends BroadcastReceiver {

  // Volatile to ensure that we have a consistent view of its state from concurrent contexts.
  public volatile boolean registered = false;

  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
