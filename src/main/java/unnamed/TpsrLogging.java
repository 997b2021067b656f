package unnamed;

/** The TPSR service's logger, created once when the service is first built. */
public final class TpsrLogging {
    public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/tpsr/TpsrService");

    private TpsrLogging() {
    }
}
