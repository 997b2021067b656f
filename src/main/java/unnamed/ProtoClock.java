package unnamed;

/**
 * Time arithmetic on the app's timestamp message, as protobuf's Timestamps utility does it.
 */
public final class ProtoClock {
    private ProtoClock() {}

    /**
     * The timestamp as milliseconds since the epoch: the seconds in milliseconds plus the nanos
     * rounded down to whole milliseconds. Fails on a timestamp that no valid one can be (seconds
     * outside years 1 to 9999, nanos outside 0 to 999,999,999), and on a sum that overflows.
     */
    public static long toMillis(ProtoTimestamp timestamp) {
        long seconds = timestamp.seconds;
        int nanos = timestamp.nanos;
        checkValid(seconds, nanos);
        return Math.addExact(Math.multiplyExact(seconds, 1000L), nanos / 1000000);
    }

    /** The timestamp as microseconds since the epoch, the nanos rounded down; fails as toMillis does. */
    public static long toMicros(ProtoTimestamp timestamp) {
        long seconds = timestamp.seconds;
        int nanos = timestamp.nanos;
        checkValid(seconds, nanos);
        return Math.addExact(Math.multiplyExact(seconds, 1000000L), nanos / 1000);
    }

    private static void checkValid(long seconds, int nanos) {
        if (seconds < -62135596800L || seconds > 253402300799L || nanos < 0 || nanos >= 1000000000) {
            throw new IllegalArgumentException("Timestamp is not valid. Seconds (" + seconds + ") must be in range [-62,135,596,800, +253,402,300,799]. Nanos (" + nanos + ") must be in range [0, +999,999,999].");
        }
    }
}
