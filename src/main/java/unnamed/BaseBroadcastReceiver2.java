/*
 * Broadcast receiver whose onReceive always throws a NullPointerException; it carries a volatile
 * registration flag and a shared lock object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaseBroadcastReceiver2 extends BroadcastReceiver {
   @Override
   public void onReceive(Context context, Intent intent) {
      throw null;
   }

   public volatile boolean registered = false;
   public final Object lock = new Object();
}
