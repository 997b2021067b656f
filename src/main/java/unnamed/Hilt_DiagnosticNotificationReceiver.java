/*
 * BroadcastReceiver base holding a public volatile injected flag, initially false, plus a final
 * lock object shared with outside code.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Hilt_DiagnosticNotificationReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
