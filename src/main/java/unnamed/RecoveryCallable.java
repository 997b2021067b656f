/*
 * Runs one of several fixed completion steps chosen by the code given at construction. Codes 0, 1
 * and 5 write a log message. Code 1 alone returns Boolean true, and every other code returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RecoveryCallable implements Callable {
    private final int code;

    public RecoveryCallable(int code) {
        this.code = code;
    }

    @Override
    public final Object call() {
        switch (this.code) {
            case 0:
                // Logs at info level with a fixed log site that names the modem reboot wait.
                ConfigUpdateUtil.LOGGER.atInfo().withLogSite("com/google/android/apps/scone/modem/ConfigUpdateUtil", "waitForModemReboot", 313, "ConfigUpdateUtil.java").log("Modem successfully rebooted!");
                return null;
            case 1:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Finished waiting for issue recovery");
                // Boxed true is the only non-null value call() can return.
                return Boolean.valueOf(true);
            case 2:
                return null;
            case 3:
                return null;
            case 5:
                ((LogBuilder) ((LogBuilder) GellerSyncLogs.logger.atFine()).
                        withLogSite("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "updateDatabaseForUploadedElements", 300, "GellerBatchSyncResultWriter.java")).
                        log("Finished committing uploads to the database.");
                return null;
            case 14:
            case 15:
            case 16:
            case 17:
                if (SharedFileGroups.enabled) {
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
