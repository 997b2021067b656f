package unnamed;

/** The log-with-cause helpers of ErrorLogger under the name the OTA updater calls them by. */
public final class LogHelper extends ErrorLogger {
    private LogHelper() {
    }
}
