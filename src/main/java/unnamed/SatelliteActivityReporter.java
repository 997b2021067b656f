/*
 * Builds one satellite metrics report and publishes it twice. First it wraps the report as a
 * Report extension inside a TelephonyMetrics message, serializes that message and inserts it
 * through the content resolver. Then, when the connectivity config flag is on, it also writes the
 * report as a flat statsd atom. For the atom, the Report's summary, position, service-state,
 * extra-info and counter sub-messages become separate CellSampleProto parts; these are merged into
 * one message and every field is written to a StatsEvent in a fixed order. The aggregator supplies
 * the Context and the requestInFlight flag, which run clears after the insert and the optional
 * atom write.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Base64;
import android.util.StatsEvent;
import android.util.StatsLog;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.function.Function;

/**
 * Runnable whose run publishes one report and then clears the aggregator's requestInFlight flag;
 * every input it needs arrives through the constructor.
 */
public final class SatelliteActivityReporter implements Runnable {
    /**
     * Supplies the Context for the content-resolver insert and owns the requestInFlight flag that
     * is reset at the end of run.
     */
    public final SatelliteMetricsAggregator aggregator;
    /**
     * Raw Optional; when it holds a value, that value is handed to a PhenotypeUpdateConsumer
     * together with the merged builder after every other part has been merged.
     */
    public final Optional extraMetrics;
    /**
     * Built once per run into the Report that both the inserted message and the statsd atom come
     * from; the cast means it must build a Report.
     */
    public final MessageBuilder metricsBuilder;

    public SatelliteActivityReporter(SatelliteMetricsAggregator satelliteMetricsAggregator, MessageBuilder messageBuilder, Optional optional) {
        this.aggregator = satelliteMetricsAggregator;
        this.metricsBuilder = messageBuilder;
        this.extraMetrics = optional;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The same Report instance feeds both outputs, so the inserted bytes and the atom describe
        // one snapshot of the builder.
        Report report = (Report) this.metricsBuilder.build();
        // Fresh builder from the default instance; the three header fields below are written
        // directly into its message.
        ExtendableMessageBuilder createBuilder = (ExtendableMessageBuilder) TelephonyMetrics.DEFAULT_INSTANCE.newBuilder();
        SatelliteMetricsAggregator satelliteMetricsAggregator = this.aggregator;
        Clock clock = satelliteMetricsAggregator.clock;
        // Wall-clock milliseconds since the Unix epoch at the moment run executes; this is the
        // value stored in durationMillis.
        long epochMilli = Instant.now().toEpochMilli();
        Context context = satelliteMetricsAggregator.context;
        // copyOnWrite is called whenever the builder's message is not mutable, so the direct field
        // writes that follow land in a mutable message; the same guard precedes every direct field
        // write in this method.
        if (!createBuilder.message.isMutable()) {
            createBuilder.copyOnWrite();
        }
        TelephonyMetrics telephonyMetrics = (TelephonyMetrics) createBuilder.message;
        // Each header value is set together with its presence bit: 2 for durationMillis, 4 for
        // eventCount and 8 for errorCount, so after these steps bitField0 has at least 2 | 4 | 8 =
        // 14 set.
        telephonyMetrics.bitField0 |= 2;
        telephonyMetrics.durationMillis = epochMilli;
        if (!createBuilder.message.isMutable()) {
            createBuilder.copyOnWrite();
        }
        TelephonyMetrics telephonyMetrics2 = (TelephonyMetrics) createBuilder.message;
        // eventCount is fixed at 2 for every report rather than counted from the Report.
        telephonyMetrics2.eventCount = 2;
        telephonyMetrics2.bitField0 |= 4;
        ServiceStateChangeType telephonyEvent2 = ServiceStateChangeType.SATELLITE_METRICS;
        if (!createBuilder.message.isMutable()) {
            createBuilder.copyOnWrite();
        }
        TelephonyMetrics telephonyMetrics3 = (TelephonyMetrics) createBuilder.message;
        // errorCount receives the enum number of ServiceStateChangeType.SATELLITE_METRICS, not a
        // value computed from the report.
        telephonyMetrics3.errorCount = telephonyEvent2.number;
        telephonyMetrics3.bitField0 |= 8;
        // Attached after the header fields and before build, so the built message carries the
        // header and the Report extension together.
        createBuilder.setExtension(Report.DESCRIPTOR, report);
        // Built once; toByteArray below serializes this message, header and extension included.
        TelephonyMetrics telephonyMetrics4 = (TelephonyMetrics) createBuilder.build();
        // Hand the serialized metrics to the Nimbus content provider.
        ContentValues values = new ContentValues();
        // Serialization and the insert into LogUris.CONTENT_URI share one try, so a
        // RuntimeException from either is logged as a warning with the exception as its cause, and
        // run goes on to the statsd branch and the flag reset.
        try {
            values.put("", telephonyMetrics4.toByteArray());
            context.getContentResolver().insert(LogUris.CONTENT_URI, values);
        } catch (RuntimeException e) {
            LogUtil.logWithCause(NimbusWriter.logger.atWarning(), "Failed to insert satellite metrics to Nimbus",
                    "com/google/android/apps/scone/perfstats/NimbusWriter", "insertSatelliteMetrics", 't',
                    "NimbusWriter.java", e);
        }
        // The whole atom path depends on this config flag, which is read on every run; when it is
        // false, only the insert above happens before the flag reset.
        if (ConnectivityFlagsAccessor.INSTANCE.getConfig().isEnableSatelliteMetricsLogToStatsd()) {
            LoggerFactory loggerFactory = SatelliteMetricsAtomHelper.LOGGER;
            // Each Report sub-message read below may be null and is replaced by its
            // DEFAULT_INSTANCE, so the converters and the field copies always receive a message.
            ModemMetrics2 modemMetrics2 = report.summary;
            if (modemMetrics2 == null) {
                modemMetrics2 = ModemMetrics2.DEFAULT_INSTANCE;
            }
            // convertSample turns the summary into the base message whose builder later receives
            // every other part.
            ProtoMessage convertSample = ProtoConverter.convertSample(modemMetrics2);
            PositionInfoMapper positionInfoMapper = SatelliteMetricsAtomHelper.FILLER;
            TimeStamp timeStamp = report.clock;
            if (timeStamp == null) {
                timeStamp = TimeStamp.DEFAULT_INSTANCE;
            }
            SatellitePointingActivityInfo satellitePointingActivityInfo = timeStamp.timestamp;
            // Two levels of defaults apply here: report.clock falls back to
            // TimeStamp.DEFAULT_INSTANCE, and its timestamp falls back to
            // SatellitePointingActivityInfo.defaultInstance, before FILLER builds the position
            // part.
            CellSampleProto buildPositionProto = positionInfoMapper.buildPositionProto(satellitePointingActivityInfo == null ? SatellitePointingActivityInfo.defaultInstance : satellitePointingActivityInfo);
            ServiceState3 serviceState3 = report.service;
            if (serviceState3 == null) {
                serviceState3 = ServiceState3.DEFAULT_INSTANCE;
            }
            // The empty CellSampleProto serves as the template for three separate builders, one
            // per source sub-message.
            ProtoMessage protoMessage = CellSampleProto.DEFAULT_INSTANCE;
            MessageBuilder createBuilder2 = protoMessage.newBuilder();
            // A field is copied only when the source's presence bit is set, so an unset source
            // field stays unset in the part instead of arriving as a zero. For example, a bitField
            // of 5 (1 + 4) copies active and the session type and nothing else.
            if ((serviceState3.bitField & 1) != 0) {
                boolean z = serviceState3.active;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto = (CellSampleProto) createBuilder2.message;
                // The service-state part uses bitField1 bits 15 through 21 (32768 to 2097152), one
                // per field it writes.
                cellSampleProto.bitField1 |= 32768;
                cellSampleProto.fieldUZ = z;
            }
            if ((serviceState3.bitField & 2) != 0) {
                boolean z2 = serviceState3.enabled;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto2 = (CellSampleProto) createBuilder2.message;
                cellSampleProto2.bitField1 |= 65536;
                cellSampleProto2.fieldAa = z2;
            }
            if ((serviceState3.bitField & 4) != 0) {
                // retryCount is read as a SessionTypeInput number; a number with no matching
                // constant falls back to SESSION_TYPE_NON_EMERGENCY before sessionTypeConverter
                // maps it to a SessionType.
                Function<SessionTypeInput, SessionType> function = SatelliteConverters.sessionTypeConverter;
                SessionTypeInput forNumber2 = SessionTypeInput.forNumber(serviceState3.retryCount);
                if (forNumber2 == null) {
                    forNumber2 = SessionTypeInput.SESSION_TYPE_NON_EMERGENCY;
                }
                SessionType apply = function.apply(forNumber2);
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto3 = (CellSampleProto) createBuilder2.message;
                // Stored as the converted enum's number and turned back into a SessionType with
                // forNumber when the atom is filled.
                cellSampleProto3.fieldAb = apply.number;
                cellSampleProto3.bitField1 |= 131072;
            }
            if ((serviceState3.bitField & 8) != 0) {
                int i = serviceState3.errorCode;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto4 = (CellSampleProto) createBuilder2.message;
                cellSampleProto4.bitField1 |= 262144;
                cellSampleProto4.fieldAc = i;
            }
            if ((serviceState3.bitField & 16) != 0) {
                int i2 = serviceState3.sequence;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto5 = (CellSampleProto) createBuilder2.message;
                cellSampleProto5.bitField1 |= 524288;
                cellSampleProto5.fieldAd = i2;
            }
            if ((serviceState3.bitField & 32) != 0) {
                int i3 = serviceState3.slot;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto6 = (CellSampleProto) createBuilder2.message;
                cellSampleProto6.bitField1 |= 1048576;
                cellSampleProto6.fieldAe = i3;
            }
            if ((serviceState3.bitField & 64) != 0) {
                // Kept as a long in fieldAf, which is why that atom slot is written with
                // writeLong.
                long j = serviceState3.timeoutMillis;
                if (!createBuilder2.message.isMutable()) {
                    createBuilder2.copyOnWrite();
                }
                CellSampleProto cellSampleProto7 = (CellSampleProto) createBuilder2.message;
                cellSampleProto7.bitField1 |= 2097152;
                cellSampleProto7.fieldAf = j;
            }
            // Built before the next source is read, so each part is an independent message ready
            // to merge.
            CellSampleProto cellSampleProto8 = (CellSampleProto) createBuilder2.build();
            ExtraInfo extraInfo = report.extra;
            if (extraInfo == null) {
                extraInfo = ExtraInfo.DEFAULT_INSTANCE;
            }
            // Second part, from extra info: only bits 1, 2, 4, 32, 128, 256 and 512 of its
            // bitField0 are checked and copied.
            MessageBuilder createBuilder3 = protoMessage.newBuilder();
            if ((extraInfo.bitField0 & 1) != 0) {
                int i4 = extraInfo.keepAliveSentCount;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto9 = (CellSampleProto) createBuilder3.message;
                // The extra-info fields up to fieldAo use bitField1 bits 27 through 30 (134217728
                // to 1073741824).
                cellSampleProto9.bitField1 |= 134217728;
                cellSampleProto9.fieldAl = i4;
            }
            if ((extraInfo.bitField0 & 2) != 0) {
                int i5 = extraInfo.fieldD;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto10 = (CellSampleProto) createBuilder3.message;
                cellSampleProto10.bitField1 |= 268435456;
                cellSampleProto10.fieldAm = i5;
            }
            if ((extraInfo.bitField0 & 4) != 0) {
                // A modem state number with no matching constant falls back to MODEM_STATE_IDLE
                // rather than an unknown constant; apModemStateConverter then maps it to an
                // ApModemState.
                ModemState4 modemState4 = ModemState4.forNumber(extraInfo.modemState);
                ApModemState apply2 = (ApModemState) SatelliteConverters.apModemStateConverter.apply(modemState4 == null ? ModemState4.MODEM_STATE_IDLE : modemState4);
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto11 = (CellSampleProto) createBuilder3.message;
                cellSampleProto11.fieldAn = apply2.number;
                cellSampleProto11.bitField1 |= 536870912;
            }
            if ((extraInfo.bitField0 & 32) != 0) {
                // A trigger-source number with no matching constant falls back to
                // StatusCode.SOURCE_UNKNOWN; sessionTriggerSourceConverter then yields a
                // LoopbackSource, and that value's number is stored.
                StatusCode reportSource = StatusCode.forNumber(extraInfo.sessionTriggerSource);
                LoopbackSource apply3 = (LoopbackSource) SatelliteConverters.sessionTriggerSourceConverter.apply(reportSource == null ? StatusCode.SOURCE_UNKNOWN : reportSource);
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto12 = (CellSampleProto) createBuilder3.message;
                cellSampleProto12.fieldAo = apply3.number;
                cellSampleProto12.bitField1 |= 1073741824;
            }
            if ((extraInfo.bitField0 & 128) != 0) {
                long j2 = extraInfo.sessionStartTime;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto13 = (CellSampleProto) createBuilder3.message;
                // These three fields use bits 8, 16 and 32 of bitField2 rather than bitField1.
                cellSampleProto13.bitField2 |= 8;
                cellSampleProto13.fieldAt = j2;
            }
            if ((extraInfo.bitField0 & 256) != 0) {
                int i6 = extraInfo.sessionNumber;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto14 = (CellSampleProto) createBuilder3.message;
                cellSampleProto14.bitField2 |= 16;
                cellSampleProto14.fieldAu = i6;
            }
            if ((extraInfo.bitField0 & 512) != 0) {
                int i7 = extraInfo.recordNumber;
                if (!createBuilder3.message.isMutable()) {
                    createBuilder3.copyOnWrite();
                }
                CellSampleProto cellSampleProto15 = (CellSampleProto) createBuilder3.message;
                cellSampleProto15.bitField2 |= 32;
                cellSampleProto15.fieldAv = i7;
            }
            CellSampleProto cellSampleProto16 = (CellSampleProto) createBuilder3.build();
            ReportMessage reportMessage = report.metrics;
            if (reportMessage == null) {
                reportMessage = ReportMessage.DEFAULT_INSTANCE;
            }
            Optional optional = this.extraMetrics;
            // Third part, from the report counters, sets bitField1 bits 22 through 26 (4194304 to
            // 67108864); across the three builders no presence bit is set by more than one, so
            // their merges do not overlap.
            MessageBuilder createBuilder4 = protoMessage.newBuilder();
            if ((reportMessage.bitField0 & 1) != 0) {
                int i8 = reportMessage.successfulCount;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.copyOnWrite();
                }
                CellSampleProto cellSampleProto17 = (CellSampleProto) createBuilder4.message;
                cellSampleProto17.bitField1 |= 4194304;
                cellSampleProto17.fieldAg = i8;
            }
            if ((reportMessage.bitField0 & 2) != 0) {
                int i9 = reportMessage.unsuccessfulCount;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.copyOnWrite();
                }
                CellSampleProto cellSampleProto18 = (CellSampleProto) createBuilder4.message;
                cellSampleProto18.bitField1 |= 8388608;
                cellSampleProto18.fieldAh = i9;
            }
            if ((reportMessage.bitField0 & 4) != 0) {
                int i10 = reportMessage.timedOutConnectionCount;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.copyOnWrite();
                }
                CellSampleProto cellSampleProto19 = (CellSampleProto) createBuilder4.message;
                cellSampleProto19.bitField1 |= 16777216;
                cellSampleProto19.fieldAi = i10;
            }
            if ((reportMessage.bitField0 & 8) != 0) {
                int i11 = reportMessage.timedOutAckCount;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.copyOnWrite();
                }
                CellSampleProto cellSampleProto20 = (CellSampleProto) createBuilder4.message;
                cellSampleProto20.bitField1 |= 33554432;
                cellSampleProto20.fieldAj = i11;
            }
            if ((reportMessage.bitField0 & 16) != 0) {
                int i12 = reportMessage.queuedCount;
                if (!createBuilder4.message.isMutable()) {
                    createBuilder4.copyOnWrite();
                }
                CellSampleProto cellSampleProto21 = (CellSampleProto) createBuilder4.message;
                cellSampleProto21.bitField1 |= 67108864;
                cellSampleProto21.fieldAk = i12;
            }
            CellSampleProto cellSampleProto22 = (CellSampleProto) createBuilder4.build();
            // A builder obtained from convertSample is seeded with convertSample itself, and then
            // the position, service-state, extra-info and counter parts are merged in that order;
            // the result is cast to CellSampleProto, so convertSample must be of that type.
            MessageBuilder mergedBuilder = (MessageBuilder) convertSample.dynamicMethod(5, null);
            mergedBuilder.mergeFrom(convertSample);
            mergedBuilder.mergeFrom(buildPositionProto);
            mergedBuilder.mergeFrom(cellSampleProto8);
            mergedBuilder.mergeFrom(cellSampleProto16);
            mergedBuilder.mergeFrom(cellSampleProto22);
            // An empty Optional leaves the merged builder unchanged; otherwise the consumer gets
            // the builder only after all five merges.
            optional.ifPresent(new PhenotypeUpdateConsumer(mergedBuilder, 1));
            CellSampleProto cellSampleProto23 = (CellSampleProto) mergedBuilder.build();
            // Fields are read into locals in the same order the locals are written below, so the
            // local numbering follows the atom's field order.
            int i13 = cellSampleProto23.fieldE;
            int i14 = cellSampleProto23.fieldF;
            int i15 = cellSampleProto23.fieldG;
            int i16 = cellSampleProto23.fieldH;
            int i17 = cellSampleProto23.fieldI;
            int i18 = cellSampleProto23.fieldJ;
            int i19 = cellSampleProto23.fieldK;
            int i20 = cellSampleProto23.fieldL;
            // An enum number with no matching constant falls back to its UNKNOWN constant, or to
            // SIGNAL_STRENGTH_NONE_OR_UNKNOWN below, so the atom only carries defined values. The
            // two SignalStrengthLevel fields are written from value rather than number.
            ModemState3 forNumber3 = ModemState3.forNumber(cellSampleProto23.fieldM);
            if (forNumber3 == null) {
                forNumber3 = ModemState3.MODEM_STATE_UNKNOWN;
            }
            ModemState3 modemState3 = forNumber3;
            int i21 = modemState3.number;
            int i22 = cellSampleProto23.fieldN;
            int i23 = cellSampleProto23.fieldO;
            int i24 = cellSampleProto23.fieldP;
            int i25 = cellSampleProto23.fieldQ;
            int i26 = cellSampleProto23.fieldR;
            int i27 = cellSampleProto23.fieldS;
            int i28 = cellSampleProto23.fieldT;
            int i29 = cellSampleProto23.fieldU;
            int i30 = cellSampleProto23.fieldV;
            int i31 = cellSampleProto23.fieldW;
            int i32 = cellSampleProto23.fieldX;
            int i33 = cellSampleProto23.fieldY;
            int i34 = cellSampleProto23.fieldZ;
            int i35 = cellSampleProto23.fieldUA;
            int i36 = cellSampleProto23.fieldUB;
            int i37 = cellSampleProto23.fieldUC;
            int i38 = cellSampleProto23.fieldUD;
            int i39 = cellSampleProto23.fieldUE;
            int i40 = cellSampleProto23.fieldUF;
            int i41 = cellSampleProto23.fieldUG;
            int i42 = cellSampleProto23.fieldUH;
            int i43 = cellSampleProto23.fieldUI;
            int i44 = cellSampleProto23.fieldUJ;
            int i45 = cellSampleProto23.fieldUK;
            int i46 = cellSampleProto23.fieldUL;
            int i47 = cellSampleProto23.fieldUM;
            int i48 = cellSampleProto23.fieldUN;
            int i49 = cellSampleProto23.fieldUO;
            int i50 = cellSampleProto23.fieldUP;
            int i51 = cellSampleProto23.fieldUQ;
            int i52 = cellSampleProto23.fieldUR;
            int i53 = cellSampleProto23.fieldUS;
            int i54 = cellSampleProto23.fieldUT;
            int i55 = cellSampleProto23.fieldUU;
            int i56 = cellSampleProto23.fieldUV;
            int i57 = cellSampleProto23.fieldUW;
            int i58 = cellSampleProto23.fieldUX;
            int i59 = cellSampleProto23.fieldUY;
            boolean z3 = cellSampleProto23.fieldUZ;
            boolean z4 = cellSampleProto23.fieldAa;
            SessionType forNumber4 = SessionType.forNumber(cellSampleProto23.fieldAb);
            if (forNumber4 == null) {
                forNumber4 = SessionType.SESSION_TYPE_UNKNOWN;
            }
            SessionType sessionType = forNumber4;
            int i60 = sessionType.number;
            int i61 = cellSampleProto23.fieldAc;
            int i62 = cellSampleProto23.fieldAd;
            int i63 = cellSampleProto23.fieldAe;
            long j3 = cellSampleProto23.fieldAf;
            int i64 = cellSampleProto23.fieldAg;
            int i65 = cellSampleProto23.fieldAh;
            int i66 = cellSampleProto23.fieldAi;
            int i67 = cellSampleProto23.fieldAj;
            int i68 = cellSampleProto23.fieldAk;
            int i69 = cellSampleProto23.fieldAl;
            int i70 = cellSampleProto23.fieldAm;
            ApModemState forNumber5 = ApModemState.forNumber(cellSampleProto23.fieldAn);
            if (forNumber5 == null) {
                forNumber5 = ApModemState.AP_MODEM_STATE_UNKNOWN;
            }
            ApModemState apModemState = forNumber5;
            int i71 = apModemState.number;
            LoopbackSource forNumber6 = LoopbackSource.forNumber(cellSampleProto23.fieldAo);
            if (forNumber6 == null) {
                forNumber6 = LoopbackSource.SOURCE_UNKNOWN;
            }
            LoopbackSource loopbackSource = forNumber6;
            int i72 = loopbackSource.number;
            int i73 = cellSampleProto23.fieldAp;
            int i74 = cellSampleProto23.fieldAq;
            int i75 = cellSampleProto23.fieldAr;
            int i76 = cellSampleProto23.fieldAs;
            long j4 = cellSampleProto23.fieldAt;
            int i77 = cellSampleProto23.fieldAu;
            int i78 = cellSampleProto23.fieldAv;
            boolean z5 = cellSampleProto23.fieldAw;
            CompassAccuracy3 forNumber7 = CompassAccuracy3.forNumber(cellSampleProto23.fieldAX);
            if (forNumber7 == null) {
                forNumber7 = CompassAccuracy3.COMPASS_ACCURACY_UNKNOWN;
            }
            CompassAccuracy3 compassAccuracy3 = forNumber7;
            int i79 = compassAccuracy3.number;
            PointingState2 forNumber8 = PointingState2.forNumber(cellSampleProto23.fieldAY);
            if (forNumber8 == null) {
                forNumber8 = PointingState2.POINTING_STATE_UNKNOWN;
            }
            PointingState2 pointingState2 = forNumber8;
            int i80 = pointingState2.number;
            SignalStrengthLevel forNumber9 = SignalStrengthLevel.forNumber(cellSampleProto23.fieldAz);
            if (forNumber9 == null) {
                forNumber9 = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            }
            SignalStrengthLevel confidenceProto = forNumber9;
            int i81 = confidenceProto.value;
            SignalStrengthLevel forNumber10 = SignalStrengthLevel.forNumber(cellSampleProto23.fieldAA);
            if (forNumber10 == null) {
                forNumber10 = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            }
            SignalStrengthLevel confidenceProto2 = forNumber10;
            int i82 = confidenceProto2.value;
            int i83 = cellSampleProto23.fieldAB;
            // Each repeated field is flattened to an int array through IntRelay. An empty list
            // gives a zero-length array, which is still written, so the field stays in position.
            int[] array = Collection$_EL.stream(cellSampleProto23.normalizedSignalStrengthCounts).mapToInt(new IntRelay(11)).toArray();
            int[] array2 = Collection$_EL.stream(cellSampleProto23.pointingStateCounts).mapToInt(new IntRelay(11)).toArray();
            int[] array3 = Collection$_EL.stream(cellSampleProto23.pointingStateDurationsMs).mapToInt(new IntRelay(11)).toArray();
            int[] array4 = Collection$_EL.stream(cellSampleProto23.signalStrengthCounts).mapToInt(new IntRelay(11)).toArray();
            int[] array5 = Collection$_EL.stream(cellSampleProto23.signalStrengthDurationsMs).mapToInt(new IntRelay(11)).toArray();
            // Unbox the float list into a primitive array for the atom.
            Object[] floatValues = cellSampleProto23.colorChannels.toArray();
            int length = floatValues.length;
            float[] floatArray = new float[length];
            for (int index = 0; index < length; index++) {
                floatArray[index] = ((Number) floatValues[index]).floatValue();
            }
            StatsEvent.Builder newBuilder = StatsEvent.newBuilder();
            // StatsEvent fields are positional: each write call fills the next field slot of atom
            // 210725, so inserting, removing or reordering a write shifts every later field.
            newBuilder.setAtomId(210725);
            newBuilder.writeInt(i13);
            newBuilder.writeInt(i14);
            newBuilder.writeInt(i15);
            newBuilder.writeInt(i16);
            newBuilder.writeInt(i17);
            newBuilder.writeInt(i18);
            newBuilder.writeInt(i19);
            newBuilder.writeInt(i20);
            newBuilder.writeInt(i21);
            newBuilder.writeInt(i22);
            newBuilder.writeInt(i23);
            newBuilder.writeInt(i24);
            newBuilder.writeInt(i25);
            newBuilder.writeInt(i26);
            newBuilder.writeInt(i27);
            newBuilder.writeInt(i28);
            newBuilder.writeInt(i29);
            newBuilder.writeInt(i30);
            newBuilder.writeInt(i31);
            newBuilder.writeInt(i32);
            newBuilder.writeInt(i33);
            newBuilder.writeInt(i34);
            newBuilder.writeInt(i35);
            newBuilder.writeInt(i36);
            newBuilder.writeInt(i37);
            newBuilder.writeInt(i38);
            newBuilder.writeInt(i39);
            newBuilder.writeInt(i40);
            newBuilder.writeInt(i41);
            newBuilder.writeInt(i42);
            newBuilder.writeInt(i43);
            newBuilder.writeInt(i44);
            newBuilder.writeInt(i45);
            newBuilder.writeInt(i46);
            newBuilder.writeInt(i47);
            newBuilder.writeInt(i48);
            newBuilder.writeInt(i49);
            newBuilder.writeInt(i50);
            newBuilder.writeInt(i51);
            newBuilder.writeInt(i52);
            newBuilder.writeInt(i53);
            newBuilder.writeInt(i54);
            newBuilder.writeInt(i55);
            newBuilder.writeInt(i56);
            newBuilder.writeInt(i57);
            newBuilder.writeInt(i58);
            newBuilder.writeInt(i59);
            // Both order and type matter per slot: fieldUZ and fieldAa go through writeBoolean,
            // and fieldAf here and fieldAt further down go through writeLong.
            newBuilder.writeBoolean(z3);
            newBuilder.writeBoolean(z4);
            newBuilder.writeInt(i60);
            newBuilder.writeInt(i61);
            newBuilder.writeInt(i62);
            newBuilder.writeInt(i63);
            newBuilder.writeLong(j3);
            newBuilder.writeInt(i64);
            newBuilder.writeInt(i65);
            newBuilder.writeInt(i66);
            newBuilder.writeInt(i67);
            newBuilder.writeInt(i68);
            newBuilder.writeInt(i69);
            newBuilder.writeInt(i70);
            newBuilder.writeInt(i71);
            newBuilder.writeInt(i72);
            newBuilder.writeInt(i73);
            // A boolean annotation applies to the field written just before it, so fieldAp through
            // fieldAs each carry annotation id 1 set to true; moving one of these calls attaches
            // it to a different field.
            newBuilder.addBooleanAnnotation((byte) 1, true);
            newBuilder.writeInt(i74);
            newBuilder.addBooleanAnnotation((byte) 1, true);
            newBuilder.writeInt(i75);
            newBuilder.addBooleanAnnotation((byte) 1, true);
            newBuilder.writeInt(i76);
            newBuilder.addBooleanAnnotation((byte) 1, true);
            newBuilder.writeLong(j4);
            newBuilder.writeInt(i77);
            newBuilder.writeInt(i78);
            newBuilder.writeBoolean(z5);
            newBuilder.writeInt(i79);
            newBuilder.writeInt(i80);
            newBuilder.writeInt(i81);
            newBuilder.writeInt(i82);
            newBuilder.writeInt(i83);
            if (array == null) {
                array = new int[0];
            }
            // The five int arrays follow the scalars in a fixed order: normalized signal-strength
            // counts, pointing-state counts, pointing-state durations, signal-strength counts,
            // then signal-strength durations.
            newBuilder.writeIntArray(array);
            if (array2 == null) {
                array2 = new int[0];
            }
            newBuilder.writeIntArray(array2);
            if (array3 == null) {
                array3 = new int[0];
            }
            newBuilder.writeIntArray(array3);
            if (array4 == null) {
                array4 = new int[0];
            }
            newBuilder.writeIntArray(array4);
            if (array5 == null) {
                array5 = new int[0];
            }
            newBuilder.writeIntArray(array5);
            // The float array from colorChannels is the atom's final field.
            newBuilder.writeFloatArray(floatArray);
            // A pooled buffer is requested just before build, which is called exactly once on this
            // builder.
            newBuilder.usePooledBuffer();
            // Sent only when the flag is on; the verbose log after it records the same merged
            // message as Base64 text of its serialized bytes.
            StatsLog.write(newBuilder.build());
            ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.LOGGER.atVerbose()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "write", 446, "SatelliteMetricsAggregator.java")).log("satelliteActivityReported: %s", Base64.encodeToString(cellSampleProto23.toByteArray(), 2));
        }
        // Cleared as the last step, after the insert and any atom write have both been attempted.
        satelliteMetricsAggregator.requestInFlight.set(false);
    }
}
