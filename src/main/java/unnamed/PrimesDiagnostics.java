package unnamed;

/**
 * The logger the performance library's classes share: the clearcut snapshot builder, the deferrable
 * executor, the network metric service and the startup metric service write through it, each under
 * its own log site.
 */
public final class PrimesDiagnostics {
    public static final Logger6 logger =
            Logger6.forName("com/google/android/libraries/performance/primes/PrimesDiagnostics");

    private PrimesDiagnostics() {}
}
