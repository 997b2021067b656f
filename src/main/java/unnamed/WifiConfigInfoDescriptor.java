/*
 * Builds its own static iku exactly as WifiConfigEntryDescriptor does, from STRING, MESSAGE and
 * UpdatedWifiConfig's default.
 */
package unnamed;

final class WifiConfigInfoDescriptor {
   static final iku descriptor;

   static {
      descriptor = new iku(lqt.STRING, "", lqt.MESSAGE, UpdatedWifiConfig.DEFAULT_INSTANCE);
   }
}
