/*
 * Consumer that copies eleven captured sample arrays into repeated fields of a
 * CollectionMetricsBuilder when accepted. The first two arrays are always added. Five more are
 * added only when the extended-metrics flag is on, and the last four only when the
 * additional-metrics flag is on. The flags are read at accept time, not at construction, so the
 * same instance can add different groups if the flags change between calls.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public final class ProtoConfigurer implements Consumer {
    /**
     * Arrays are kept by reference; Arrays.asList wraps them as list views without copying.
     */
    public final DetailRecord[] cpuSamples;
    public final DlStats[] memorySamples;
    public final CellRecordProto[] networkSamples;
    public final EventProto[] batterySamples;
    public final CellInfoProto[] thermalSamples;
    public final CellConfigProto[] powerSamples;
    public final CarrierStatsProto[] radioSamples;
    public final BatchRecord[] diskSamples;
    public final RsrqProto[] sensorSamples;
    public final CoverageStats[] wakelockSamples;
    public final DataStallStats[] appSamples;

    public ProtoConfigurer(DetailRecord[] cpuSamples, DlStats[] memorySamples, CellRecordProto[] networkSamples, EventProto[] batterySamples, CellInfoProto[] thermalSamples, CellConfigProto[] powerSamples, CarrierStatsProto[] radioSamples, BatchRecord[] diskSamples, RsrqProto[] sensorSamples, CoverageStats[] wakelockSamples, DataStallStats[] appSamples) {
        this.cpuSamples = cpuSamples;
        this.memorySamples = memorySamples;
        this.networkSamples = networkSamples;
        this.batterySamples = batterySamples;
        this.thermalSamples = thermalSamples;
        this.powerSamples = powerSamples;
        this.radioSamples = radioSamples;
        this.diskSamples = diskSamples;
        this.sensorSamples = sensorSamples;
        this.wakelockSamples = wakelockSamples;
        this.appSamples = appSamples;
    }

    /**
     * builderObj must be a CollectionMetricsBuilder or the cast throws. Each array in a group that
     * runs must be non-null, since Arrays.asList throws NullPointerException on a null array.
     */
    public final void accept(Object builderObj) {
        CollectionMetricsBuilder builder = (CollectionMetricsBuilder) builderObj;
        List wifiScores = Arrays.asList(this.cpuSamples);
        builder.addAllDigits(wifiScores);
        List wifiChannelAccess = Arrays.asList(this.memorySamples);
        builder.addAllEdges(wifiChannelAccess);

        if (FeatureFlags6.includeExtendedMetrics()) {
            List wifiPredictions = Arrays.asList(this.networkSamples);
            builder.addAllIndexes(wifiPredictions);
            List wifiChannelUtilizations = Arrays.asList(this.batterySamples);
            builder.addAllG(wifiChannelUtilizations);
            List wifiAps = Arrays.asList(this.thermalSamples);
            builder.addAllNames(wifiAps);
            List wifiLoss = Arrays.asList(this.powerSamples);
            builder.addAllHashes(wifiLoss);
            List wifiPowerSaveModes = Arrays.asList(this.radioSamples);
            builder.addAllLabels(wifiPowerSaveModes);
        }

        if (FeatureFlags6.includeAdditionalMetrics()) {
            List batteryDrains = Arrays.asList(this.diskSamples);
            // bandB is filled directly on the message rather than through a builder method. The
            // builder is first made mutable when message.G() returns false, and a non-writable
            // list is then replaced with the result of lol.w before adding.
            if (!builder.message.G())
                builder.ensureMutable();
            CollectionMetrics collectionMetricsMessage = (CollectionMetrics) builder.message;
            CollectionMetrics collectionMetricsDefault = CollectionMetrics.defaultInstance;
            ProtoList protoList = collectionMetricsMessage.bandB;
            if (!protoList.isWritable())
                collectionMetricsMessage.bandB = lol.w(protoList);
            CollectionAdder.addAll(batteryDrains, collectionMetricsMessage.bandB);

            List cpuTimes = Arrays.asList(this.sensorSamples);
            builder.addAllLevels(cpuTimes);
            List memoryUsages = Arrays.asList(this.wakelockSamples);
            builder.addAllValues(memoryUsages);
            List cpuFrequencies = Arrays.asList(this.appSamples);
            builder.addAllCodes(cpuFrequencies);
        }
    }

    /**
     * Delegates to the desugared default, so the chained consumer runs this accept first and then
     * the given consumer.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
