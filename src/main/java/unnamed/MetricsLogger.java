/*
 * Builds data-quality reports as message builders and hands them to ModemUtils.logModemStatsEvent,
 * plus static mappers from app enums to proto numbers. Three fields carry state between calls:
 * currentDataNetworkQualitySampleBuilder holds the sample in progress, lastSwitchElapsedMillis
 * marks when it started, and qualityHistoryBuilder gathers closed samples. sendDataQualityReport
 * closes the sample through buildQualityHistory and logs the result. It then calls reset, so the
 * next report starts from an empty history.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.Optional;

public final class MetricsLogger {
    /**
     * Starts empty and is replaced with a new builder by reset.
     */
    public MessageBuilder qualityHistoryBuilder =
            QualityReport.DEFAULT_INSTANCE.newBuilder();
    private final Context context;
    /**
     * elapsedRealtime value when the current sample began; 0 after reset.
     */
    public long lastSwitchElapsedMillis;
    public MessageBuilder currentDataNetworkQualitySampleBuilder;
    public int sampleCount;

    public MetricsLogger(Context context) {
        this.context = context;
    }

    /**
     * Copies the three weight percentages into a SmallRecord: tcp into fieldC with bit 1, link
     * into fieldD with bit 2, asymmetric into fieldE with bit 4. For example weights (50, 30, 20)
     * give fieldC 50, fieldD 30, fieldE 20 with bits 1, 2 and 4 set. An empty Optional gives the
     * default instance.
     */
    public static final SmallRecord toWeightsProto(
            Optional optional) {
        Optional result;
        if (optional.isPresent()) {
            SwitchingWeights weights = (SwitchingWeights) optional.get();
            MessageBuilder builder =
                    SmallRecord.DEFAULT_INSTANCE.newBuilder();
            int tcpWeight = weights.tcpInfoWeightPercent;
            // The mutability check comes before every write, so each assignment goes to the
            // builder's writable message.
            if (!builder.message.isMutable())
                builder.ensureMutable();
            SmallRecord tcpMessage =
                    (SmallRecord) builder.message;
            tcpMessage.bitField0 = 1 | tcpMessage.bitField0;
            tcpMessage.fieldC = tcpWeight;
            int linkWeight = weights.lowLinkStatWeightPercent;
            if (!builder.message.isMutable())
                builder.ensureMutable();
            SmallRecord linkMessage =
                    (SmallRecord) builder.message;
            linkMessage.bitField0 |= 2;
            linkMessage.fieldD = linkWeight;
            int asymmetricWeight = weights.asymmetricTrafficStatWeightPercent;
            if (!builder.message.isMutable())
                builder.ensureMutable();
            SmallRecord asymmetricMessage =
                    (SmallRecord) builder.message;
            asymmetricMessage.bitField0 |= 4;
            asymmetricMessage.fieldE = asymmetricWeight;
            result = Optional.ofNullable((SmallRecord) builder.build());
        } else
            result = Optional.empty();

        // The default instance is also returned if build gave null, since ofNullable then yields
        // empty.
        return (SmallRecord) result.orElse(SmallRecord.DEFAULT_INSTANCE);
    }

    public static int toProtoQuality(QualityLevel qualityLevel) { return toQualityLevelProto(qualityLevel); }
    /**
     * Every constant maps to its ordinal plus one: UNKNOWN 1, BAD 2, LOW 3, MID 4, HIGH 5, so
     * reordering QualityLevel changes the numbers.
     */
    public static int toQualityLevelProto(QualityLevel qualityLevel) {
        switch (qualityLevel.ordinal()) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    /**
     * WIFI maps to 3, CELLULAR to 2, and UNKNOWN to 1 by the default branch.
     */
    public static int toTransportTypeProto(TransportType2 transportType) {
        switch (transportType.ordinal()) {
            case 1:
                return 3;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Returns this app's own versionCode, or 0 if the package manager cannot find the package.
     */
    public final int getAppVersionCode() {
        try {
            return this.context.getPackageManager().getPackageInfo(
                    this.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public final void reset() {
        this.lastSwitchElapsedMillis = 0L;
        this.currentDataNetworkQualitySampleBuilder = null;
        this.qualityHistoryBuilder = QualityReport.DEFAULT_INSTANCE.newBuilder();
    }

    /**
     * The format argument names reason 3 and 4 and labels any other value as the max-samples
     * reason.
     */
    public final void sendDataQualityReport(TransportType2 transportType, int reason) {
        StringUtils.checkArgumentWithFormat(true,
                "[sendDataQualityReport] Report reason is not supported: %s. Use sendDataQualityReportNetworkSwitched or sendDataQualityReportSwitchingDetermined instead.",
                reason == 3 ?
                "DATA_QUALITY_REPORT_REASON_EVALUATION_STATE_EXIT" : reason == 4 ?
                "DATA_QUALITY_REPORT_REASON_STUCK_IN_POOR_NETWORK" :
                "DATA_QUALITY_REPORT_REASON_MAX_SAMPLES_PER_REPORT_REACHED");

        // Without a current sample nothing is sent and reset is skipped, so the history and start
        // time survive to the next call.
        if (this.currentDataNetworkQualitySampleBuilder == null) {
            Log.e("INS.InsMetricsLogger",
                    "[sendDataQualityReport] currentDataNetworkQualitySampleBuilder is null");
            return;
        }

        // Shifts the reason by one for logging and the event, for example reason 3 becomes 2.
        int i = reason - 1;
        Log.d("INS.InsMetricsLogger",
                ErrorLogger.buildMessage(transportType,
                        Integer.toString(i),
                        "[sendDataQualityReport] transportType: ", " reason: "));

        // The transport proto number is also shifted down by one: WIFI 3 becomes 2, CELLULAR 2
        // becomes 1, UNKNOWN 1 becomes 0.
        ModemUtils.logModemStatsEvent(i,
                toTransportTypeProto(transportType) - 1,
                CompactRecord2.DEFAULT_INSTANCE.build(),
                buildQualityHistory(this.lastSwitchElapsedMillis,
                        this.currentDataNetworkQualitySampleBuilder).build(),
                SmallRecord.DEFAULT_INSTANCE.build(), DeterminationReason.DETERMINATION_REASON_UNKNOWN.number, -1L,
                TelephonyStatsWriter.hasFeatureFlag4(),
                getAppVersionCode());

        // Clears the sample, start time and history after sending, so the next report only carries
        // newer samples.
        reset();
    }

    /**
     * Closes the entry at the current elapsedRealtime.
     */
    public final QualityReport buildQualityHistory(long entryStartElapsedTimeMillis,
            MessageBuilder qualityHistoryEntryBuilder) {
        return addQualityHistoryEntry(entryStartElapsedTimeMillis,
                qualityHistoryEntryBuilder, SystemClock.elapsedRealtime());
    }

    public final QualityReport addQualityHistoryEntry(
            long entryStartElapsedTimeMillis, MessageBuilder builder, long entryEndElapsedTimeMillis) {
        // A null builder leaves the history untouched and returns the default report.
        if (builder == null) {
            Log.e("INS.InsMetricsLogger", "Nothing to build");
            return QualityReport.DEFAULT_INSTANCE;
        }

        // For example a start of 10000 and an end of 12500 give 2500 ms; a start of 0 after reset
        // gives the whole time since boot.
        long elapsed = entryEndElapsedTimeMillis - entryStartElapsedTimeMillis;

        if (!builder.message.isMutable())
            builder.ensureMutable();
        // The int cast keeps only the low 32 bits, so spans above Integer.MAX_VALUE ms, about 24.8
        // days, wrap around.
        int duration = (int) elapsed;
        DataQualitySample entry =
                (DataQualitySample) builder.message;
        DataQualitySample defaultEntry = DataQualitySample.DEFAULT_INSTANCE;
        // Bit 1 marks durationMs as set.
        entry.bitField0 = 1 | entry.bitField0;
        entry.durationMs = duration;

        // A stall type of 0 is shown as 1; this only affects the log line, not the stored sample.
        int dataStallType = ErrorLogger.toDataStallType(((DataQualitySample) builder.message).dataStallType);
        if (dataStallType == 0)
            dataStallType = 1;
        String name = BearerUtil.toName(dataStallType);
        DataQualitySample current = (DataQualitySample) builder.message;

        Log.d("INS.InsMetricsLogger",
                "addQualityHistory - DataStallType:" + name + " duration:" + duration + " isBreached:" +
                current.breached + " isInsufficientBandwidthDetected: " +
                current.insufficientBandwidthDetected);

        MessageBuilder historyBuilder = this.qualityHistoryBuilder;
        // The sample is built after durationMs is written, so the value passed to M includes the
        // duration.
        historyBuilder.M((DataQualitySample) builder.build());

        return (QualityReport) historyBuilder.build();
    }
}
