/*
 * Records connectivity health events twice: once as a formatted line through the shared static
 * logger, and once as a statsd event with a fixed atom ID written through android.util.StatsLog.
 * Each public method first checks its own feature flag, fixed at construction, and returns at once
 * when that flag is off, so nothing is logged or written. Events are built either inline with
 * StatsEvent.Builder or through StatsAtomWriter. In both paths the order of the write calls sets
 * the field order of the event. The object holds no mutable state, so its methods can be called in
 * any order.
 */
package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;
import com.google.common.collect.ImmutableList;

public final class ConnectivityHealthLogger {
    private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/logging/ConnectivityHealthLoggerImpl");
    /**
     * There is one flag per method. The flags are final, so a logger built with a flag off stays
     * silent for that method for its whole life.
     */
    private final boolean apiExecutionEnabled;
    private final boolean databaseLoggingEnabled;
    private final boolean insightGenerationEnabled;
    private final boolean insightApiCallEnabled;

    public ConnectivityHealthLogger(boolean apiEnabled, boolean dbEnabled, boolean insightGenEnabled, boolean insightApiEnabled) {
        this.apiExecutionEnabled = apiEnabled;
        this.databaseLoggingEnabled = dbEnabled;
        this.insightGenerationEnabled = insightGenEnabled;
        this.insightApiCallEnabled = insightApiEnabled;
    }

    public final void logInsightApiCall(ClientSource clientSource, ImmutableList ids, Duration latency, ResultStatus resultStatus, ErrorCode2 errorCode) {
        if (!this.insightApiCallEnabled) {
            return;
        }
        ((LogRecord) ((LogRecord) logger.newEntry()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/logging/ConnectivityHealthLoggerImpl", "logInsightApiCall", 147, "ConnectivityHealthLoggerImpl.java")).log("Logging insight API call: clientSource=%s, latencyMs=%d, resultStatus=%s, failureCode=%s", clientSource, latency.toMillis(), resultStatus, errorCode);
        int protoValue = clientSource.getNumber();
        int errorCodeValue = errorCode.getNumber();
        int statusValue = resultStatus.getNumber();
        // Each element of ids becomes an int through ToIntDispatcher(5). An empty list gives an
        // empty array, so the array field is still written.
        int[] idArray = Collection$_EL.stream(ids).mapToInt(new ToIntDispatcher(5)).toArray();
        // Latency goes out here as a full long with no clamp; the other three methods write it as
        // an int.
        long latencyMs = latency.toMillis();
        android.util.StatsEvent.Builder builder = android.util.StatsEvent.newBuilder();
        builder.setAtomId(210757);
        // Write order fixes the field layout: client source, error code, result status, id array,
        // latency. Reordering these calls changes what each field position carries.
        builder.writeInt(protoValue);
        builder.writeInt(errorCodeValue);
        builder.writeInt(statusValue);
        if (idArray == null) {
            idArray = new int[0];
        }
        builder.writeIntArray(idArray);
        builder.writeLong(latencyMs);
        builder.usePooledBuffer();
        // The built event is passed straight to StatsLog.write and no reference to it is kept.
        android.util.StatsLog.write(builder.build());
    }

    public final void logInsightGeneration(ClientSource clientSource, InsightType insightType, int priority, InsightCategory category, Duration latency, ResultStatus resultStatus) {
        if (!this.insightGenerationEnabled) {
            return;
        }
        ((LogRecord) ((LogRecord) logger.newEntry()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/logging/ConnectivityHealthLoggerImpl", "logInsightGeneration", 123, "ConnectivityHealthLoggerImpl.java")).log("Logging insight generation: clientSource=%s, insightType=%s, category=%s, latencyMs=%d, resultStatus=%s", clientSource, insightType, category, latency.toMillis(), resultStatus);
        // All arguments after the atom ID are ints, so the all-int writeAtom overload is used. The
        // field order is insight type, latency, result status, category, priority, client source.
        StatsAtomWriter.writeAtom(210756, insightType.getNumber(), (int) latency.toMillis(), resultStatus.getNumber(), category.getNumber(), priority, clientSource.getNumber());
    }

    public final void logApiExecution(ClientSource clientSource, int healthModuleCode, int apiNameCode, Duration latency, ResultStatus resultStatus, ErrorCode2 errorCode) {
        if (!this.apiExecutionEnabled) {
            return;
        }
        // The log site is captured first; the message is filled in after the names are worked out
        // below.
        LogRecord logRecord = (LogRecord) ((LogRecord) logger.newEntry()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/logging/ConnectivityHealthLoggerImpl", "logApiExecution", 61, "ConnectivityHealthLoggerImpl.java");
        String clientName = clientSource.name();
        // The module and API names feed only the log line; the stats event below carries numeric
        // codes.
        String modulePath = BearerUtil.nameOf(healthModuleCode);
        String apiPath;
        // Codes 4 to 17 each get a name. Every other code, such as 3 or 18, falls to the default
        // and is logged under the personalised-data name.
        switch (apiNameCode) {
            case 4:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CURRENT_VOICE_STATUS";
                break;
            case 5:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CALL_DROP_STATS";
                break;
            case 6:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CALL_SETUP_STATS";
                break;
            case 7:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CALL_FAILURE_STATS";
                break;
            case 8:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CALL_AUDIO_STATS";
                break;
            case 9:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_VOICE_SERVICE_CONFIGURATION";
                break;
            case 10:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_LAST_CALL_STATS";
                break;
            case 11:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_GET_CALL_METADATA_STATS";
                break;
            case 12:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_CALL_LOG_PERSONALISED_CALL_STATS";
                break;
            case 13:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_GET_LAST_VALIDATED_APN_SETTING";
                break;
            case 14:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_GET_CURRENT_INTERNET_CONNECTION_STATUS";
                break;
            case 15:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_GET_DATA_CONNECTION_UI_SETTINGS";
                break;
            case 16:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_GET_OVERALL_DATA_STATUS_REPORT";
                break;
            case 17:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_GET_DATA_METADATA_STATS";
                break;
            default:
                apiPath = "CONNECTIVITY_HEALTH_API_NAME_DATA_LOG_PERSONALISED_DATA_STATS";
                break;
        }
        logRecord.log("Logging API execution: clientSource=%s, healthModule=%s, apiName=%s, latencyMs=%d, resultStatus=%s, failureCode=%s", clientName, modulePath, apiPath, latency.toMillis(), resultStatus.name(), errorCode.name());
        // The clamp comes before the cast. A 3,000,000,000 ms latency exceeds Integer.MAX_VALUE,
        // so it is written as 2147483647 instead of wrapping to a negative int.
        int latencyMs = (int) Math.min(latency.toMillis(), 2147483647L);
        // The API field is shifted down by two: apiNameCode 4 is written as 2 and 17 as 15. The
        // module goes through ErrorLogger.toStatsValue rather than being written as its raw code.
        StatsAtomWriter.writeAtom(210754, clientSource.getNumber(), ErrorLogger.toStatsValue(healthModuleCode), apiNameCode - 2, latencyMs, resultStatus.getNumber(), errorCode.getNumber());
    }

    public final void logDatabaseOperation(int healthModuleCode, int queryTypeCode, Duration latency, int rowsReturned) {
        if (!this.databaseLoggingEnabled) {
            return;
        }
        LogRecord logRecord = (LogRecord) ((LogRecord) logger.newEntry()).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/common/logging/ConnectivityHealthLoggerImpl", "logDatabaseOperation", 93, "ConnectivityHealthLoggerImpl.java");
        String modulePath = BearerUtil.nameOf(healthModuleCode);
        String queryPath;
        // Only the log text depends on this switch. Codes 4 to 12 are named, and any other code is
        // logged as the data insert query.
        switch (queryTypeCode) {
            case 4:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_CALL_GET_CURRENT_VOICE_STATUS";
                break;
            case 5:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_CALL_GET_CALL_STATS_TUPLES";
                break;
            case 6:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_CALL_GET_AUDIO_STATS_TUPLES";
                break;
            case 7:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_CALL_GET_LAST_CALL_STATS";
                break;
            case 8:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_CALL_INSERT";
                break;
            case 9:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_DATA_GET_LAST_VALIDATED_STATUS_REPORT";
                break;
            case 10:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_DATA_GET_LATEST_DATA_STATS";
                break;
            case 11:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_DATA_GET_LATEST_DEFAULT_NETWORK_DATA_STATS";
                break;
            case 12:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_DATA_GET_DATA_STATUS_REPORT";
                break;
            default:
                queryPath = "CONNECTIVITY_HEALTH_DATABASE_QUERY_TYPE_DATA_INSERT";
                break;
        }
        // The database version is the constant 1, and it is repeated as the last field of the
        // event.
        logRecord.log("Logging database operation: healthModule=%s, queryType=%s, latencyMs=%d, rowCountReturned=%d, databaseVersion=%d", modulePath, queryPath, latency.toMillis(), rowsReturned, 1);
        // This is the same clamp as in logApiExecution, so the int latency field tops out at
        // 2147483647.
        int latencyMs = (int) Math.min(latency.toMillis(), 2147483647L);
        int statsLogEnum = ErrorLogger.toStatsValue(healthModuleCode);
        android.util.StatsEvent.Builder builder = android.util.StatsEvent.newBuilder();
        builder.setAtomId(210755);
        builder.writeInt(statsLogEnum);
        // Query type is shifted down by two, like the API name: code 8 is written as 6.
        builder.writeInt(queryTypeCode - 2);
        builder.writeInt(latencyMs);
        builder.writeInt(rowsReturned);
        builder.writeInt(1);
        builder.usePooledBuffer();
        android.util.StatsLog.write(builder.build());
    }
}
