/*
 * A BroadcastReceiver that carries a volatile registered flag and a lock object. Its onReceive
 * throws a NullPointerException whenever it is called.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiver extends BroadcastReceiver {
  public volatile boolean registered = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
