/*
 * A broadcast receiver base that carries a volatile injected flag, false at construction, beside a
 * final lock object created once per instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected;
  public final Object injectedLock;

  public BaseBroadcastReceiver() {
    this.injected = false;
    this.injectedLock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
