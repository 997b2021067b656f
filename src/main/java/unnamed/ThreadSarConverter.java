/*
 * Converts a 0/1 device state to STATE_OFF or STATE_ON; any other byte throws
 * IllegalArgumentException, which ThreadSarController catches before falling back to default
 * parameters.
 */
package unnamed;

final class ThreadSarConverter {
    public static final hyo LOGGER = hyo.m("com/google/android/apps/scone/coex/sar/ThreadSarConverter");

    public static SarState toState(byte deviceState) {
        switch (deviceState) {
            case 0:
                return SarState.STATE_OFF;
            case 1:
                return SarState.STATE_ON;
            default:
                throw new IllegalArgumentException("Device state must be ON or OFF.");
        }
    }
}
