/*
 * Converts a status byte to the int a params builder takes, accepting only 0 and 1 and throwing
 * IllegalArgumentException otherwise.
 */
package unnamed;

final class SarConverter {
   public static final kko log = kko.m("com/google/android/apps/scone/coex/sar/BluetoothSarConverter");

   public static int stateToInt(byte state) {
      switch (state) {
         case 0:
            return 0;
         case 1:
            return 1;
         default:
            throw new IllegalArgumentException("Device state must be ON or OFF");
      }
   }
}
