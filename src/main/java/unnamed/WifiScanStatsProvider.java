/*
 * Builds a new WifiScanStats on every get, using the context taken from the supplier at that
 * moment.
 */
package unnamed;

import android.content.Context;

public final class WifiScanStatsProvider implements Provider2 {
   private final ContextSupplier2 contextSupplier;

   public WifiScanStatsProvider(ContextSupplier2 contextSupplier) {
      this.contextSupplier = contextSupplier;
   }

   @Override
   public final WifiScanStats get() {
      return new WifiScanStats((Context)this.contextSupplier.get());
   }
}
