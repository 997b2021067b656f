/*
 * Creates one static iku at class load from the STRING and MESSAGE types and UpdatedWifiConfig's
 * default instance.
 */
package unnamed;

final class WifiConfigEntryDescriptor {
   static final iku descriptor;

   static {
      descriptor = new iku(lqt.STRING, "", lqt.MESSAGE, UpdatedWifiConfig.DEFAULT_INSTANCE);
   }
}
