/*
 * Stand-in for the logger of the Primes performance library's network capture (a library of the
 * maker that no registry serves), read by GroupImportCallable when the network type cannot be
 * read.
 */
package unnamed;

public final class NetworkCaptureLogger {
    public static final Logger6 logger =
            Logger6.create("com/google/android/libraries/performance/primes/metrics/network/NetworkCapture");

    private NetworkCaptureLogger() {}
}
