/*
 * Converts device state bytes to the ints the SAR params take, and holds the logger used for build
 * failures.
 */
package unnamed;

final class SarStateConverter {
    public static final hyo logger = hyo.m("com/google/android/apps/scone/coex/sar/BluetoothSarConverter");

    /**
     * 0 gives 0 and 1 gives 1; any other byte throws.
     */
    public static int encodeDeviceState(byte b) {

        if (b != 0) {
            if (b != 1) {
                throw new IllegalArgumentException("Device state must be ON or OFF");
            }
            return 1;
        }
        return 0;
    }
}
