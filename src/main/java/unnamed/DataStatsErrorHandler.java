/*
 * Logs, at warning level, the error code passed to onError when data stats cannot be parsed, and
 * takes no other action.
 */
package unnamed;

public final class DataStatsErrorHandler implements StatusCodeCallback {
    @Override
    public final void onError(int errorCode) {
        ((LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atWarning()).withSourceLocation(
                "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "logPersonalisedDataStats",
                226, "DataHealthServiceImpl.java")).log("Failed to parse data stats, error: %d", errorCode);
    }
}
