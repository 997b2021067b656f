package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean registered;
  public final Object lock;

  public BaseBroadcastReceiver() {
    this.registered = false;
    this.lock = new Object();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
