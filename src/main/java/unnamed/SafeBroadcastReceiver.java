/*
 * A broadcast receiver that holds a public lock object and a volatile injected flag for other code
 * to read and update.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SafeBroadcastReceiver extends BroadcastReceiver {

  public final Object injectedLock = new Object();
  public volatile boolean injected = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
