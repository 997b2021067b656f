/*
 * Mutable holder for a context plus timestamp, count and level fields, starting disabled.
 */
package unnamed;

import android.content.Context;

public final class WifiScanStats {
   public final Context context;
   public boolean enabled = false;
   public long lastTimestamp;
   public long startTime;
   public int count;
   public int level;

   public WifiScanStats(Context context) {
      this.context = context;
   }
}
