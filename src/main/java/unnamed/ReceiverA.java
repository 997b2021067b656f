/*
 * Broadcast receiver exposing a volatile running flag and a public lock that other code can
 * synchronize on.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverA extends BroadcastReceiver {
  public volatile boolean running = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
