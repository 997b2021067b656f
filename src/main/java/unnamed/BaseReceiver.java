package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseReceiver extends BroadcastReceiver {
  public volatile boolean registered = false;
  public final Object receiverLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    throw null;
  }
}
