package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

/** AndroidX core's ContextCompat (the served library) under the name its callers use. */
public final class ContextCompatHelper {
  private ContextCompatHelper() {}

  /** ContextCompat.checkSelfPermission: 0 when granted. */
  public static int a(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  /** ContextCompat.registerReceiver; flags 2 exports the receiver, 4 does not. */
  public static Intent c(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
    return ContextCompat.registerReceiver(context, receiver, filter, flags);
  }
}
