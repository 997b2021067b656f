package unnamed;

/**
 * The Phenotype client's internal logger (Phlogger): the shared logger its messages are written
 * under, at the level and with the cause each message gives.
 */
public final class PhloggerLogger {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/libraries/phenotype/client/Phlogger");

    private PhloggerLogger() {
    }
}
