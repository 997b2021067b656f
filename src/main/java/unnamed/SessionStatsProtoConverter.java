/*
 * Turns one SconeSatelliteMetrics sample into an ExtraInfo message, saves it in the Report held by
 * the converters' builder, and returns either the full message or a delta against the ExtraInfo
 * that Report held before. apply first captures the previous ExtraInfo. It then fills a fresh
 * builder from the sample and from the config in converters.source, attaching built
 * MessageCountersProto and SignalQualityStats messages, and lets the optional location and
 * modem-state consumers add their fields. The capture must come before the store, because the
 * store overwrites the report.extra that the delta is taken against.
 * ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics() decides whether a delta is made.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;

import java.util.function.Function;

/**
 * Converts {@code SconeSatelliteMetrics} into an {@code ExtraInfo} message and stores it in the
 * converter's report.
 */
public final class SessionStatsProtoConverter implements Function {
    /**
     * Provides the PerfStatsCategoryConfig through source, and the builder whose Report apply both
     * reads for the baseline and writes with the new message.
     */
    public final SatelliteMetrics converters;

    public SessionStatsProtoConverter(SatelliteMetrics converters) {
        this.converters = converters;
    }

    /**
     * Expects a SconeSatelliteMetrics; any other input makes the cast throw ClassCastException.
     * Returns an ExtraInfo: the full message when cumulative metrics are on, a diffed copy
     * otherwise.
     */
    @Override
    public final Object apply(Object o) {
        SatelliteMetrics converters = this.converters;
        CategoryConfigHolder modemInfo = converters.source;
        SconeSatelliteMetrics sconeMetrics = (SconeSatelliteMetrics) o;
        PerfStatsCategoryConfig locationConfig = modemInfo.config;
        // Reads the builder's current instance without copying it, so this sees whatever an
        // earlier call stored.
        Report report = (Report) converters.builder.instance;
        // Extra info of the previously stored report, or the default instance
        ExtraInfo previousExtraInfo;
        // Bit 8 marks extra as present. A set bit with a null field still falls back to the
        // default, so the diff always has a non-null baseline.
        if ((report.bitField & 8) != 0) {
            previousExtraInfo = report.extra;
            if (previousExtraInfo == null) {
                previousExtraInfo = ExtraInfo.DEFAULT_INSTANCE;
            }
        } else {
            previousExtraInfo = ExtraInfo.DEFAULT_INSTANCE;
        }
        // Starts from the default instance rather than from previousExtraInfo, so no field carries
        // over from the last report unless this sample or the consumers set it.
        ProtoBuilder extraInfo = ExtraInfo.DEFAULT_INSTANCE.createBuilder();
        ExtraInfo message;

        int keepAliveSentCount = sconeMetrics.keepAliveSentCount;
        // Each write repeats this check. If the instance reports itself immutable, for example
        // after build(), copyOnWrite gives the builder its own copy first, so a message already
        // built is not changed.
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        // Each value is paired with a presence bit in bitField0, and the bits do not follow write
        // order. For example, sessionStartTime uses 0x80 while sessionNumber uses 0x100.
        message.bitField0 |= 1;
        message.keepAliveSentCount = keepAliveSentCount;

        int versionCode = sconeMetrics.versionCode;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x10;
        message.versionCode = versionCode;

        int sessionNumber = sconeMetrics.sessionNumber;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x100;
        message.sessionNumber = sessionNumber;

        // toEpochMilli throws ArithmeticException if the Instant is too far out for its
        // milliseconds to fit in a long.
        long sessionStartTime = sconeMetrics.sessionStartTime.toEpochMilli();
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x80;
        message.sessionStartTime = sessionStartTime;

        int recordNumber = sconeMetrics.recordNumber;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x200;
        message.recordNumber = recordNumber;

        StatusCode sessionTriggerSource = sconeMetrics.sessionTriggerSource;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        // Stores the enum's number, not the enum object. The value is written before its bit here,
        // unlike the other fields, but the order makes no difference to the result.
        message.sessionTriggerSource = sessionTriggerSource.number;
        message.bitField0 |= 0x20;

        // Build the MessageCounters message
        ProtoBuilder counters = MessageCountersProto.DEFAULT_INSTANCE.createBuilder();
        MessageCountersProto countersMessage;

        // The four version longs go to the counters fields dropped, errors, sent and received,
        // with bits 1, 2, 8 and 4.
        long sconeVersion = sconeMetrics.sconeVersion;
        if (!counters.instance.isMutable()) {
            counters.copyOnWrite();
        }
        countersMessage = (MessageCountersProto) counters.instance;
        countersMessage.bitField |= 1;
        countersMessage.dropped = sconeVersion;

        long stargateVersion = sconeMetrics.stargateVersion;
        if (!counters.instance.isMutable()) {
            counters.copyOnWrite();
        }
        countersMessage = (MessageCountersProto) counters.instance;
        countersMessage.bitField |= 2;
        countersMessage.errors = stargateVersion;

        long dialerVersion = sconeMetrics.dialerVersion;
        if (!counters.instance.isMutable()) {
            counters.copyOnWrite();
        }
        countersMessage = (MessageCountersProto) counters.instance;
        countersMessage.bitField |= 8;
        countersMessage.sent = dialerVersion;

        long bugleVersion = sconeMetrics.bugleVersion;
        if (!counters.instance.isMutable()) {
            counters.copyOnWrite();
        }
        countersMessage = (MessageCountersProto) counters.instance;
        countersMessage.bitField |= 4;
        countersMessage.received = bugleVersion;

        // The counters message is built before it is attached, so extraInfo holds that built
        // message, set with bit 0x40.
        MessageCountersProto builtCounters = (MessageCountersProto) counters.build();
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.messageCounters = builtCounters;
        message.bitField0 |= 0x40;

        // Build the SignalQuality message
        ProtoBuilder signalStats = SignalQualityStats.DEFAULT_INSTANCE.createBuilder();
        SignalQualityStats signalMessage;

        // azimuthDegrees and elevationDegrees go to signalLevel (bit 4) and signalRate (bit 8) of
        // the nested message, which is attached with bit 0x400.
        double azimuthDegrees = sconeMetrics.azimuthDegrees;
        if (!signalStats.instance.isMutable()) {
            signalStats.copyOnWrite();
        }
        signalMessage = (SignalQualityStats) signalStats.instance;
        signalMessage.bitField0 |= 4;
        signalMessage.signalLevel = azimuthDegrees;

        double elevationDegrees = sconeMetrics.elevationDegrees;
        if (!signalStats.instance.isMutable()) {
            signalStats.copyOnWrite();
        }
        signalMessage = (SignalQualityStats) signalStats.instance;
        signalMessage.bitField0 |= 8;
        signalMessage.signalRate = elevationDegrees;

        SignalQualityStats builtSignalStats = (SignalQualityStats) signalStats.build();
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.signalQuality = builtSignalStats;
        message.bitField0 |= 0x400;

        // These three values come from the category config, not the sample, so two samples taken
        // under the same config carry the same locationSource, locationAccuracy and locationMode.
        int locationSource = locationConfig.groupNumber;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x1000;
        message.locationSource = locationSource;

        int locationAccuracy = locationConfig.taskId;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x2000;
        message.locationAccuracy = locationAccuracy;

        int locationMode = locationConfig.subTaskId;
        if (!extraInfo.instance.isMutable()) {
            extraInfo.copyOnWrite();
        }
        message = (ExtraInfo) extraInfo.instance;
        message.bitField0 |= 0x800;
        message.locationMode = locationMode;

        // Both consumers are given extraInfo itself and must run before the build below, or their
        // fields would be missing from the stored Report. An empty currentLocation adds nothing.
        sconeMetrics.currentLocation.ifPresent(new LocationConsumer(extraInfo));
        // we may not have a modem state, handle optional value here up front
        Optional.ofNullable(ModemState4.forNumber(sconeMetrics.apModemState))
                .ifPresent(new PhenotypeUpdateConsumer(extraInfo, 2));

        ProtoBuilder statsStore = converters.builder;
        // Storing under bit 8 replaces the ExtraInfo captured as previousExtraInfo, which is why
        // that capture had to happen first.
        ExtraInfo builtExtraInfo = (ExtraInfo) extraInfo.build();
        if (!statsStore.instance.isMutable()) {
            statsStore.copyOnWrite();
        }
        Report storedReport = (Report) statsStore.instance;
        storedReport.extra = builtExtraInfo;
        storedReport.bitField |= 8;

        // With cumulative metrics on, the full message is returned and no diff is made.
        if (ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics()) {
            return (ExtraInfo) extraInfo.build();
        }
        ExtraInfo truncatedStats = (ExtraInfo) extraInfo.build();
        // 5 creates a new builder for the message
        ProtoBuilder diffBuilder = (ProtoBuilder) truncatedStats.dynamicMethod(5, null);
        // The copy starts equal to the new message. LookupDiff then receives the single
        // signalStatsMapping entry together with the new ExtraInfo, the previous one and mode 1.
        // The returned message is whatever the copy holds after that call.
        diffBuilder.mergeFrom(truncatedStats);
        Map$_EL.forEach(
                SatelliteMetricsMappings.signalStatsMapping,
                new LookupDiff(truncatedStats, previousExtraInfo, diffBuilder, 1));
        return (ExtraInfo) diffBuilder.build();
    }
}
