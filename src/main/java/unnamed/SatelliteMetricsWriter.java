/*
 * Builds one metrics record, publishes it twice, and then clears a busy flag that belongs to the
 * shared aggregator. run() first wraps the record as an extension of a TelephonyMetrics event
 * stamped with the current time and inserts its bytes through the content resolver. Only when the
 * feature flag reads true does it go through the same record section by section into a TbmConfig
 * builder. Each optional section and field is guarded by its source presence bit, and each write
 * sets a matching presence bit in the target. The aggregator supplies both the Context and the
 * requestInFlight flag, and that flag is reset as the final step of run().
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.util.Base64;

import java.time.Instant;
import j$.util.DesugarCollections;
import java.util.Optional;
import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/**
 * Runnable that publishes one satellite metrics record in two ways: as a serialized
 * TelephonyMetrics inserted through a content provider, and, when the feature flag is on, as a
 * TbmConfig atom passed to TelephonyStatsWriter. It then clears the aggregator's requestInFlight
 * flag.
 */
public final class SatelliteMetricsWriter implements Runnable {
    /**
     * Shared owner of state: run() reads its context to reach the content resolver and, as its
     * last step, sets its requestInFlight flag to false.
     */
    public final SatelliteMetricsAggregator aggregator;
    /**
     * Built once per run() and cast to Logs. The resulting record is attached to the event as an
     * extension and is also read field by field to fill the atom, so both outputs come from the
     * same data.
     */
    public final MessageBuilder recordBuilder;
    /**
     * Raw Optional whose content run() casts to SconeSatelliteMetrics, so any other held type
     * fails with a ClassCastException once the flag is on. It must itself be non-null, since run()
     * calls isPresent() on it.
     */
    public final Optional appUids;

    /**
     * appUids is an Optional of SconeSatelliteMetrics that supplies the app UIDs added to the atom.
     * When it is empty, the atom has no UIDs.
     */
    public SatelliteMetricsWriter(SatelliteMetricsAggregator aggregator, MessageBuilder recordBuilder, Optional appUids) {
        // Stores the three references as given, with no null or type checks, so any problem with
        // them surfaces only when run() executes.
        this.aggregator = aggregator;
        this.recordBuilder = recordBuilder;
        this.appUids = appUids;
    }

    /**
     * Order matters here. The content-provider insert comes before the flag check, so it runs
     * whether or not the atom is built. The requestInFlight reset comes last, so it happens only
     * after both outputs have been attempted.
     */
    @Override
    public final void run() {
        // The cast assumes recordBuilder produces a Logs message. Any other type throws a
        // ClassCastException before anything is inserted or the flag is reset.
        Logs recordEnvelope = (Logs) this.recordBuilder.build();
        // A fresh builder from the default instance. Its message is filled by direct field writes
        // rather than setters, so each write below has to set its own presence bit by hand.
        ServiceStateEventBuilder serviceStateEventBuilder = (ServiceStateEventBuilder) TelephonyMetrics.DEFAULT_INSTANCE.newBuilder();
        // Wall-clock milliseconds since the epoch, read once and stored in durationMillis under
        // presence bit 2, so the event records the moment of writing.
        long epochMillis = Instant.now().toEpochMilli();
        // Every direct write into a builder's message in this method is preceded by this check,
        // and ensureMutable() is called only when isMutable() reports false.
        if (!((TelephonyMetrics) serviceStateEventBuilder.message).isMutable()) {
            serviceStateEventBuilder.ensureMutable();
        }
        // The aggregator's Context is used only to obtain the content resolver for the insert
        // below.
        SatelliteMetricsAggregator satelliteMetricsAggregator = this.aggregator;
        Context context = satelliteMetricsAggregator.context;
        ((TelephonyMetrics) serviceStateEventBuilder.message).bitField0 |= 2;
        ((TelephonyMetrics) serviceStateEventBuilder.message).durationMillis = epochMillis;
        if (!((TelephonyMetrics) serviceStateEventBuilder.message).isMutable()) {
            serviceStateEventBuilder.ensureMutable();
        }
        ((TelephonyMetrics) serviceStateEventBuilder.message).eventCount = 2;
        ((TelephonyMetrics) serviceStateEventBuilder.message).bitField0 |= 4;
        ServiceStateChangeType serviceStateChangeType = ServiceStateChangeType.SATELLITE_METRICS;
        if (!((TelephonyMetrics) serviceStateEventBuilder.message).isMutable()) {
            serviceStateEventBuilder.ensureMutable();
        }
        ((TelephonyMetrics) serviceStateEventBuilder.message).errorCount = serviceStateChangeType.value;
        ((TelephonyMetrics) serviceStateEventBuilder.message).bitField0 |= 8;
        // Attaches the whole record under Logs.extension, so the inserted event carries the full
        // record next to the timestamp and the two fixed values.
        serviceStateEventBuilder.setExtension(Logs.extension, recordEnvelope);
        TelephonyMetrics serviceStateEvent = (TelephonyMetrics) serviceStateEventBuilder.build();
        // Stores the serialized event through the Nimbus content provider.
        ContentValues contentValues = new ContentValues();
        // Serialization and insert share one try block. A RuntimeException from either is logged
        // as a warning with its cause, and run() then goes on to the atom and the flag reset.
        // Errors and other non-RuntimeException throwables are not caught here.
        try {
            contentValues.put("", serviceStateEvent.toByteArray());
            context.getContentResolver().insert(ConnectivityEventsContract.CONTENT_URI, contentValues);
        } catch (RuntimeException e) {
            ErrorLogger.logWithCause(NimbusWriter.logger.atWarning(), "Failed to insert satellite metrics to Nimbus", "com/google/android/apps/scone/perfstats/NimbusWriter", "insertSatelliteMetrics", (char) 134, "NimbusWriter.java", e);
        }
        // Builds the satellite activity atom from the same record and reports it.
        if (FeatureFlags6.INSTANCE.get().isEnableSatelliteMetricsLogToStatsd()) {
            AppLogger converterLogger = SatelliteMetricsAtomConverter.logger;
            // A new atom builder is created for each run(), so nothing carries over between runs,
            // and every field below is written into this one builder.
            MessageBuilder atomBuilder = TbmConfig.DEFAULT_INSTANCE.newBuilder();
            // Bit 1 of the record's bitField marks config as present. A null config with the bit
            // set is replaced by the default instance before copyModemMetrics() fills the builder
            // from it.
            if ((recordEnvelope.bitField & 1) != 0) {
                ModemMetrics2 modemMetrics2 = recordEnvelope.config;
                if (modemMetrics2 == null) {
                    modemMetrics2 = ModemMetrics2.DEFAULT_INSTANCE;
                }
                SatelliteMetricsAtomConverter.copyModemMetrics(modemMetrics2, atomBuilder);
            }
            // Unlike the other sections, pointingInfo is read with no presence check. A null
            // report or null activityInfo falls back to the default instance, so the pointing
            // scalars and their presence bits are written on every flagged run.
            PointingReport satelliteStats = recordEnvelope.pointingInfo;
            if (satelliteStats == null) {
                satelliteStats = PointingReport.DEFAULT_INSTANCE;
            }
            SatellitePointingActivityInfo pointingInfo = satelliteStats.activityInfo;
            if (pointingInfo == null) {
                pointingInfo = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
            }
            boolean z = pointingInfo.enabled_;
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmEnabled = (TbmConfig) atomBuilder.message;
            // Each value is paired with a presence bit in bitField2, presence3 or presence4. Bit
            // 64 of presence3 marks pointingEnabled. A value written without its bit may be
            // treated as unset.
            tbmEnabled.presence3 |= 64;
            tbmEnabled.flagAx = z;
            Function function = SatelliteConverters.compassAccuracyConverter;
            int numberOfAntennas = pointingInfo.antennaCount_;
            CompassAccuracy compassAccuracy = CompassAccuracy.UNRECOGNIZED;
            // Maps antennaCount_ to a compass accuracy: 0 is unknown, 1 low, 2 medium and 3 high.
            // Any other value, such as 4 or -1, keeps the UNRECOGNIZED default set just above and
            // is passed to the converter as such.
            switch (numberOfAntennas) {
                case 0:
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_UNKNOWN;
                    break;
                case 1:
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_LOW;
                    break;
                case 2:
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_MEDIUM;
                    break;
                case 3:
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_HIGH;
                    break;
            }
            // The converter function translates the local enum into the atom's enum. Only the code
            // of the result is stored, in slotAy2 under presence3 bit 128.
            CompassAccuracy2 compassAccuracy2 = (CompassAccuracy2) function.apply(compassAccuracy);
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmCompass = (TbmConfig) atomBuilder.message;
            tbmCompass.slotAy2 = compassAccuracy2.code;
            tbmCompass.presence3 |= 128;
            Function function2 = SatelliteConverters.satellitePointingStateConverter;
            int pointingState = pointingInfo.signalCount_;
            PointingState2 pointingState2 = PointingState2.UNRECOGNIZED;
            // The same scheme applies to signalCount_ as a pointing state: 0 is unknown, 1
            // outside, 2 overlapping, 3 centered, and anything else UNRECOGNIZED. The converted
            // code goes to slotAz2 under presence3 bit 256.
            switch (pointingState) {
                case 0:
                    pointingState2 = PointingState2.POINTING_STATE_UNKNOWN;
                    break;
                case 1:
                    pointingState2 = PointingState2.POINTING_STATE_OUTSIDE;
                    break;
                case 2:
                    pointingState2 = PointingState2.POINTING_STATE_OVERLAPPING;
                    break;
                case 3:
                    pointingState2 = PointingState2.POINTING_STATE_CENTERED;
                    break;
            }
            PointingState4 pointingState3 = (PointingState4) function2.apply(pointingState2);
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmPointing = (TbmConfig) atomBuilder.message;
            tbmPointing.slotAz2 = pointingState3.code;
            tbmPointing.presence3 |= 256;
            Function function3 = SatelliteConverters.signalStrengthConverter;
            // forNumber returns null for a number with no matching constant. That case is replaced
            // by UNRECOGNIZED, so the converter always receives a non-null constant.
            SignalStrength2 signalStrengthInput = SignalStrength2.forNumber(pointingInfo.statusCode_);
            if (signalStrengthInput == null) {
                signalStrengthInput = SignalStrength2.UNRECOGNIZED;
            }
            // One converter serves two source fields: statusCode_ goes here into slotAa with
            // presence3 bit 512, and timeoutSeconds_ goes below into slotAb with bit 1024.
            SignalStrengthLevel signalStrengthLevel = (SignalStrengthLevel) function3.apply(signalStrengthInput);
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            ((TbmConfig) atomBuilder.message).slotAa = signalStrengthLevel.value;
            TbmConfig tbmConfig = (TbmConfig) atomBuilder.message;
            tbmConfig.presence3 |= 512;
            SignalStrength2 signalStrengthInput2 = SignalStrength2.forNumber(pointingInfo.timeoutSeconds_);
            if (signalStrengthInput2 == null) {
                signalStrengthInput2 = SignalStrength2.UNRECOGNIZED;
            }
            SignalStrengthLevel signalStrengthLevel2 = (SignalStrengthLevel) function3.apply(signalStrengthInput2);
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            ((TbmConfig) atomBuilder.message).slotAb = signalStrengthLevel2.value;
            TbmConfig tbmConfig2 = (TbmConfig) atomBuilder.message;
            tbmConfig2.presence3 |= 1024;
            // retryCount_ is copied unchanged into slotAc under presence3 bit 2048. That is the
            // last of the six pointing bits, which run from 64 to 2048 in doubling steps.
            int i = pointingInfo.retryCount_;
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmConfig3 = (TbmConfig) atomBuilder.message;
            tbmConfig3.presence3 |= 2048;
            tbmConfig3.slotAc = i;
            // threshold_ is the one pointing value whose presence bit lives in presence4 (bit 16)
            // rather than presence3.
            float threshold = pointingInfo.threshold_;
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmRatio = (TbmConfig) atomBuilder.message;
            tbmRatio.presence4 |= 16;
            tbmRatio.ratio = threshold;
            // valuesForKeys() receives the map wrapped read-only, the pointing-state key list, a
            // default of 0 and a label naming the source map. Its list result is appended to subA.
            ImmutableList pointingStateCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(pointingInfo.primaryInfo_), SatelliteMetricsAtomConverter.pointingStateKeys, 0, "satellite_pointing_state_count_map");
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmPointingCounts = (TbmConfig) atomBuilder.message;
            // Repeated fields follow a copy-on-write rule. If the current list is not modifiable,
            // it is replaced by a mutable copy, so addAll() only writes into a list that reports
            // itself modifiable.
            if (!tbmPointingCounts.subA.isModifiable()) {
                tbmPointingCounts.subA = ProtoMessage.mutableIntListCopy(tbmPointingCounts.subA);
            }
            CollectionAdder.addAll(pointingStateCounts, tbmPointingCounts.subA);
            // Counts and durations are resolved against the same pointingStateKeys. The durations
            // come from deviceInfo_ and go to subB.
            ImmutableList pointingStateDurations = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(pointingInfo.deviceInfo_), SatelliteMetricsAtomConverter.pointingStateKeys, 0, "satellite_pointing_state_duration_ms_map");
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmPointingDurations = (TbmConfig) atomBuilder.message;
            if (!tbmPointingDurations.subB.isModifiable()) {
                tbmPointingDurations.subB = ProtoMessage.mutableIntListCopy(tbmPointingDurations.subB);
            }
            CollectionAdder.addAll(pointingStateDurations, tbmPointingDurations.subB);
            // The next three maps, from secondaryInfo_, routerInfo_ and satelliteInfo_, all use
            // signalStrengthKeys and fill subC, subD and subE in that order.
            ImmutableList signalStrengthCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(pointingInfo.secondaryInfo_), SatelliteMetricsAtomConverter.signalStrengthKeys, 0, "signal_strength_count_map");
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmSignalCounts = (TbmConfig) atomBuilder.message;
            if (!tbmSignalCounts.subC.isModifiable()) {
                tbmSignalCounts.subC = ProtoMessage.mutableIntListCopy(tbmSignalCounts.subC);
            }
            CollectionAdder.addAll(signalStrengthCounts, tbmSignalCounts.subC);
            ImmutableList signalStrengthDurations = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(pointingInfo.routerInfo_), SatelliteMetricsAtomConverter.signalStrengthKeys, 0, "signal_strength_duration_ms_map");
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmSignalDurations = (TbmConfig) atomBuilder.message;
            if (!tbmSignalDurations.subD.isModifiable()) {
                tbmSignalDurations.subD = ProtoMessage.mutableIntListCopy(tbmSignalDurations.subD);
            }
            CollectionAdder.addAll(signalStrengthDurations, tbmSignalDurations.subD);
            ImmutableList normalizedSignalCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(pointingInfo.satelliteInfo_), SatelliteMetricsAtomConverter.signalStrengthKeys, 0, "normalized_signal_strength_count_map");
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.ensureMutable();
            }
            TbmConfig tbmNormalizedCounts = (TbmConfig) atomBuilder.message;
            if (!tbmNormalizedCounts.subE.isModifiable()) {
                tbmNormalizedCounts.subE = ProtoMessage.mutableIntListCopy(tbmNormalizedCounts.subE);
            }
            CollectionAdder.addAll(normalizedSignalCounts, tbmNormalizedCounts.subE);
            // The pointing vector is added only when bit 1 of pointingInfo.bitField0 is set. A
            // null vector with the bit set reads as the default instance.
            if ((pointingInfo.bitField0 & 1) != 0) {
                PointingVector pointingVector = pointingInfo.pointingVector_;
                if (pointingVector == null) {
                    pointingVector = PointingVector.DEFAULT_INSTANCE;
                }
                // The four coordinates are appended to subF in the fixed order x1, y1, x2, y2, so
                // they can only be told apart by position.
                ImmutableList pointingVectorValues = ImmutableList.of(Double.valueOf(pointingVector.x1_), Double.valueOf(pointingVector.y1_), Double.valueOf(pointingVector.x2_), Double.valueOf(pointingVector.y2_));
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmVector = (TbmConfig) atomBuilder.message;
                if (!tbmVector.subF.isModifiable()) {
                    tbmVector.subF = ProtoMessage.mutableDoubleListCopy(tbmVector.subF);
                }
                CollectionAdder.addAll(pointingVectorValues, tbmVector.subF);
            }
            // Bit 4 of the record marks pssMetrics. Each of its seven bits, 1 through 64, moves
            // fifteen places higher in bitField2. For example, source bit 8 (2^3) becomes 262144
            // (2^18), which marks slotAd.
            if ((recordEnvelope.bitField & 4) != 0) {
                PssMetrics pssMetrics = recordEnvelope.pssMetrics;
                if (pssMetrics == null) {
                    pssMetrics = PssMetrics.DEFAULT_INSTANCE;
                }
                if ((pssMetrics.bits & 1) != 0) {
                    boolean z2 = pssMetrics.primaryFlag;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm = (TbmConfig) atomBuilder.message;
                    tbm.bitField2 |= 32768;
                    tbm.flagAa = z2;
                }
                if ((pssMetrics.bits & 2) != 0) {
                    boolean z3 = pssMetrics.secondaryFlag;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm2 = (TbmConfig) atomBuilder.message;
                    tbm2.bitField2 |= 65536;
                    tbm2.flagAb = z3;
                }
                if ((pssMetrics.bits & 4) != 0) {
                    Function function4 = SatelliteConverters.sessionTypeConverter;
                    // An unmatched session type number falls back to SESSION_TYPE_NON_EMERGENCY
                    // rather than an unrecognized value before conversion.
                    SessionTypeInput sessionTypeInput = SessionTypeInput.forNumber(pssMetrics.sessionType);
                    if (sessionTypeInput == null) {
                        sessionTypeInput = SessionTypeInput.SESSION_TYPE_NON_EMERGENCY;
                    }
                    SessionType sessionType = (SessionType) function4.apply(sessionTypeInput);
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm3 = (TbmConfig) atomBuilder.message;
                    tbm3.slotAcc = sessionType.code;
                    tbm3.bitField2 |= 131072;
                }
                if ((pssMetrics.bits & 8) != 0) {
                    int i2 = pssMetrics.firstValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm4 = (TbmConfig) atomBuilder.message;
                    tbm4.bitField2 |= 262144;
                    tbm4.slotAd = i2;
                }
                if ((pssMetrics.bits & 16) != 0) {
                    int i3 = pssMetrics.secondValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm5 = (TbmConfig) atomBuilder.message;
                    tbm5.bitField2 |= 524288;
                    tbm5.slotAe = i3;
                }
                if ((pssMetrics.bits & 32) != 0) {
                    int i4 = pssMetrics.thirdValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm6 = (TbmConfig) atomBuilder.message;
                    tbm6.bitField2 |= 1048576;
                    tbm6.slotAf = i4;
                }
                if ((pssMetrics.bits & 64) != 0) {
                    // longValue is the one 64-bit pss field. It is copied into slotAg under
                    // bitField2 bit 2^21 (2097152), the highest of the pss bits.
                    long j = pssMetrics.longValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm7 = (TbmConfig) atomBuilder.message;
                    tbm7.bitField2 |= 2097152;
                    tbm7.slotAg = j;
                }
            }
            // Bit 8 of the record marks the event section. Its source bits 1, 2, 4 and 32 map to
            // bitField2 bits 2^27 through 2^30, and its bits 128, 256 and 512 map to presence3
            // bits 8, 16 and 32.
            if ((recordEnvelope.bitField & 8) != 0) {
                SatelliteEvent2 satelliteEvent2 = recordEnvelope.event;
                if (satelliteEvent2 == null) {
                    satelliteEvent2 = SatelliteEvent2.DEFAULT_INSTANCE;
                }
                if ((satelliteEvent2.bits & 1) != 0) {
                    int i5 = satelliteEvent2.firstValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm8 = (TbmConfig) atomBuilder.message;
                    tbm8.bitField2 |= 134217728;
                    tbm8.slotAm2 = i5;
                }
                if ((satelliteEvent2.bits & 2) != 0) {
                    int i6 = satelliteEvent2.secondValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm9 = (TbmConfig) atomBuilder.message;
                    tbm9.bitField2 |= 268435456;
                    tbm9.slotAn2 = i6;
                }
                if ((satelliteEvent2.bits & 4) != 0) {
                    Function function5 = SatelliteConverters.apModemStateConverter;
                    // An unmatched modem state number is read as MODEM_STATE_IDLE before
                    // conversion, and the converted code goes to slotAo2 under bitField2 bit 2^29.
                    ModemState4 apModemStateInput = ModemState4.forNumber(satelliteEvent2.modemState);
                    if (apModemStateInput == null) {
                        apModemStateInput = ModemState4.MODEM_STATE_IDLE;
                    }
                    ApModemState apModemState = (ApModemState) function5.apply(apModemStateInput);
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm10 = (TbmConfig) atomBuilder.message;
                    tbm10.slotAo2 = apModemState.code;
                    tbm10.bitField2 |= 536870912;
                }
                if ((satelliteEvent2.bits & 32) != 0) {
                    Function function6 = SatelliteConverters.sessionTriggerSourceConverter;
                    // An unmatched trigger source number becomes SOURCE_UNKNOWN. The converted
                    // code is stored in slotAp2 under bitField2 bit 2^30.
                    StatusCode statusCode = StatusCode.forNumber(satelliteEvent2.triggerSource);
                    if (statusCode == null) {
                        statusCode = StatusCode.SOURCE_UNKNOWN;
                    }
                    LoopbackSource loopbackSource = (LoopbackSource) function6.apply(statusCode);
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm11 = (TbmConfig) atomBuilder.message;
                    tbm11.slotAp2 = loopbackSource.code;
                    tbm11.bitField2 |= 1073741824;
                }
                if ((satelliteEvent2.bits & 128) != 0) {
                    // Event bit 128 carries a 64-bit value into slotAu2. Its presence bit,
                    // presence3 bit 8, is the first event field marked outside bitField2.
                    long j2 = satelliteEvent2.longValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm12 = (TbmConfig) atomBuilder.message;
                    tbm12.presence3 |= 8;
                    tbm12.slotAu2 = j2;
                }
                if ((satelliteEvent2.bits & 256) != 0) {
                    int i7 = satelliteEvent2.thirdValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm13 = (TbmConfig) atomBuilder.message;
                    tbm13.presence3 |= 16;
                    tbm13.slotAv2 = i7;
                }
                if ((satelliteEvent2.bits & 512) != 0) {
                    int i8 = satelliteEvent2.fourthValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm14 = (TbmConfig) atomBuilder.message;
                    tbm14.presence3 |= 32;
                    tbm14.slotAw2 = i8;
                }
                // Source bits 2048 to 8192 map to bits 32 to 128 of presence4, not presence3.
                if ((satelliteEvent2.bits & 2048) != 0) {
                    int i9 = satelliteEvent2.fifthValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm15 = (TbmConfig) atomBuilder.message;
                    tbm15.presence4 |= 32;
                    tbm15.slotBr = i9;
                }
                if ((satelliteEvent2.bits & 4096) != 0) {
                    int i10 = satelliteEvent2.sixthValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm16 = (TbmConfig) atomBuilder.message;
                    tbm16.presence4 |= 64;
                    tbm16.slotBs = i10;
                }
                if ((satelliteEvent2.bits & 8192) != 0) {
                    int i11 = satelliteEvent2.seventhValue;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm17 = (TbmConfig) atomBuilder.message;
                    tbm17.presence4 |= 128;
                    tbm17.slotBt = i11;
                }
                // Bit 1024 selects the signal measure, and both its bits 4 and 8 must be set.
                // valueA and valueB are then appended as a pair in that order, or not at all; with
                // only bit 4 set, nothing is added.
                if ((satelliteEvent2.bits & 1024) != 0) {
                    SignalMeasure signalMeasure = satelliteEvent2.signalMeasure;
                    if (signalMeasure == null) {
                        signalMeasure = SignalMeasure.DEFAULT_INSTANCE;
                    }
                    int i12 = signalMeasure.bits;
                    if ((i12 & 4) != 0 && (i12 & 8) != 0) {
                        // Each value passes through toFloat() and is appended through a builder
                        // method rather than a direct field write.
                        atomBuilder.addFloatValue(SatelliteMetricsAtomConverter.toFloat(signalMeasure.valueA));
                        atomBuilder.addFloatValue(SatelliteMetricsAtomConverter.toFloat(signalMeasure.valueB));
                    }
                }
            }
            // Bit 16 of the record marks the NTN metrics, whose five count bits 1 to 16 map to
            // bitField2 bits 2^22 through 2^26. Together with the pss bits 2^15 to 2^21 and the
            // event bits 2^27 to 2^30, they fill bitField2 up to the sign bit used for sconeUid.
            if ((recordEnvelope.bitField & 16) != 0) {
                TelephonyNtnMetrics telephonyNtnMetrics = recordEnvelope.metrics;
                if (telephonyNtnMetrics == null) {
                    telephonyNtnMetrics = TelephonyNtnMetrics.DEFAULT_INSTANCE;
                }
                if ((telephonyNtnMetrics.bits & 1) != 0) {
                    int i13 = telephonyNtnMetrics.successfulMessages;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm18 = (TbmConfig) atomBuilder.message;
                    tbm18.bitField2 |= 4194304;
                    tbm18.slotAh = i13;
                }
                if ((telephonyNtnMetrics.bits & 2) != 0) {
                    int i14 = telephonyNtnMetrics.unsuccessfulMessages;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm19 = (TbmConfig) atomBuilder.message;
                    tbm19.bitField2 |= 8388608;
                    tbm19.slotAi = i14;
                }
                if ((telephonyNtnMetrics.bits & 4) != 0) {
                    int i15 = telephonyNtnMetrics.timedOutWaitingConnection;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm20 = (TbmConfig) atomBuilder.message;
                    tbm20.bitField2 |= 16777216;
                    tbm20.slotAjj = i15;
                }
                if ((telephonyNtnMetrics.bits & 8) != 0) {
                    int i16 = telephonyNtnMetrics.timedOutWaitingAck;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm21 = (TbmConfig) atomBuilder.message;
                    tbm21.bitField2 |= 33554432;
                    tbm21.slotAkk = i16;
                }
                if ((telephonyNtnMetrics.bits & 16) != 0) {
                    int i17 = telephonyNtnMetrics.queuedMessages;
                    if (!atomBuilder.message.isMutable()) {
                        atomBuilder.ensureMutable();
                    }
                    TbmConfig tbm22 = (TbmConfig) atomBuilder.message;
                    tbm22.bitField2 |= 67108864;
                    tbm22.slotAl2 = i17;
                }
                // The eight per-message maps are read whenever this section is present, without
                // checking any of the five count bits above, and all eight use messageKeys.
                ImmutableList successfulCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.countEntries), SatelliteMetricsAtomConverter.messageKeys, 0, "successful_message_count_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmSuccessful = (TbmConfig) atomBuilder.message;
                if (!tbmSuccessful.subG.isModifiable()) {
                    tbmSuccessful.subG = ProtoMessage.mutableIntListCopy(tbmSuccessful.subG);
                }
                CollectionAdder.addAll(successfulCounts, tbmSuccessful.subG);
                ImmutableList unsuccessfulCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.sizeEntries), SatelliteMetricsAtomConverter.messageKeys, 0, "unsuccessful_message_count_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmUnsuccessful = (TbmConfig) atomBuilder.message;
                if (!tbmUnsuccessful.subH.isModifiable()) {
                    tbmUnsuccessful.subH = ProtoMessage.mutableIntListCopy(tbmUnsuccessful.subH);
                }
                CollectionAdder.addAll(unsuccessfulCounts, tbmUnsuccessful.subH);
                ImmutableList connectionTimeoutCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.intEntries), SatelliteMetricsAtomConverter.messageKeys, 0, "message_timed_out_waiting_for_connection_count_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmConnectionTimeout = (TbmConfig) atomBuilder.message;
                if (!tbmConnectionTimeout.subI.isModifiable()) {
                    tbmConnectionTimeout.subI = ProtoMessage.mutableIntListCopy(tbmConnectionTimeout.subI);
                }
                CollectionAdder.addAll(connectionTimeoutCounts, tbmConnectionTimeout.subI);
                ImmutableList ackTimeoutCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.intValues), SatelliteMetricsAtomConverter.messageKeys, 0, "message_timed_out_waiting_for_ack_count_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmAckTimeout = (TbmConfig) atomBuilder.message;
                if (!tbmAckTimeout.subJ.isModifiable()) {
                    tbmAckTimeout.subJ = ProtoMessage.mutableIntListCopy(tbmAckTimeout.subJ);
                }
                CollectionAdder.addAll(ackTimeoutCounts, tbmAckTimeout.subJ);
                ImmutableList queuedCounts = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.queuedMessageCounts), SatelliteMetricsAtomConverter.messageKeys, 0, "message_to_be_sent_in_queue_count_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmQueued = (TbmConfig) atomBuilder.message;
                if (!tbmQueued.subK.isModifiable()) {
                    tbmQueued.subK = ProtoMessage.mutableIntListCopy(tbmQueued.subK);
                }
                CollectionAdder.addAll(queuedCounts, tbmQueued.subK);
                // The last three maps hold long values. Their default is therefore 0L, and the
                // target lists subL, subM and subN are copied with mutableLongListCopy() instead
                // of the int variant.
                ImmutableList successfulLatencies = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.longValues), SatelliteMetricsAtomConverter.messageKeys, 0L, "latency_of_successful_messages_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmSuccessfulLatencies = (TbmConfig) atomBuilder.message;
                if (!tbmSuccessfulLatencies.subL.isModifiable()) {
                    tbmSuccessfulLatencies.subL = ProtoMessage.mutableLongListCopy(tbmSuccessfulLatencies.subL);
                }
                CollectionAdder.addAll(successfulLatencies, tbmSuccessfulLatencies.subL);
                ImmutableList maxLatencies = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.maxLatencies), SatelliteMetricsAtomConverter.messageKeys, 0L, "max_latency_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmMaxLatencies = (TbmConfig) atomBuilder.message;
                if (!tbmMaxLatencies.subM.isModifiable()) {
                    tbmMaxLatencies.subM = ProtoMessage.mutableLongListCopy(tbmMaxLatencies.subM);
                }
                CollectionAdder.addAll(maxLatencies, tbmMaxLatencies.subM);
                ImmutableList lastLatencies = SatelliteMetricsAtomConverter.valuesForKeys(DesugarCollections.unmodifiableMap(telephonyNtnMetrics.lastLatencies), SatelliteMetricsAtomConverter.messageKeys, 0L, "last_message_latency_map");
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbmLastLatencies = (TbmConfig) atomBuilder.message;
                if (!tbmLastLatencies.subN.isModifiable()) {
                    tbmLastLatencies.subN = ProtoMessage.mutableLongListCopy(tbmLastLatencies.subN);
                }
                CollectionAdder.addAll(lastLatencies, tbmLastLatencies.subN);
            }
            // Bit 64 of the record marks the request reason. An unmatched number is read as
            // LinkEvent.NONE before conversion, and the code lands in slotAj under presence3 bit
            // 4096, the highest presence3 bit set in this method.
            if ((recordEnvelope.bitField & 64) != 0) {
                Function function7 = SatelliteConverters.requestReasonConverter;
                LinkEvent requestReasonInput = LinkEvent.forNumber(recordEnvelope.requestReason);
                if (requestReasonInput == null) {
                    requestReasonInput = LinkEvent.NONE;
                }
                RequestReason requestReason = (RequestReason) function7.apply(requestReasonInput);
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.ensureMutable();
                }
                TbmConfig tbm23 = (TbmConfig) atomBuilder.message;
                tbm23.slotAj = requestReason.code;
                tbm23.presence3 |= 4096;
            }
            // The UID fields are written only when appUids is present, and the Optional holds a
            // SconeSatelliteMetrics. When it is empty, none of the four UID presence bits are set.
            Optional optional = this.appUids;
            // The consumer is created even when appUids is empty. Here only its target field is
            // used: it is read back and cast to MessageBuilder for the four UID writes.
            DispatchingConsumer3 dispatchingConsumer3 = new DispatchingConsumer3(atomBuilder, 7);
            if (true == optional.isPresent()) {
                // The four UIDs are copied unchanged, with no range check.
                SconeSatelliteMetrics satelliteMetrics22 = (SconeSatelliteMetrics) optional.get();
                MessageBuilder messageBuilder = (MessageBuilder) dispatchingConsumer3.target;
                int sconeUserIdentifier = satelliteMetrics22.sconeUid;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                TbmConfig tbmScone = (TbmConfig) messageBuilder.message;
                // Integer.MIN_VALUE sets only bit 31, the top bit of bitField2, which marks
                // sconeUid.
                tbmScone.bitField2 |= Integer.MIN_VALUE;
                tbmScone.slotAq2 = sconeUserIdentifier;
                // In presence3, the UID presence bits are set as 1 for stargateUid, 4 for
                // dialerUid and 2 for bugleUid. Each bit marks its own field whatever order the
                // writes happen in.
                int stargateUserIdentifier = satelliteMetrics22.stargateUid;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                TbmConfig tbmStargate = (TbmConfig) messageBuilder.message;
                tbmStargate.presence3 |= 1;
                tbmStargate.slotAr2 = stargateUserIdentifier;
                int dialerUserIdentifier = satelliteMetrics22.dialerUid;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                TbmConfig tbmDialer = (TbmConfig) messageBuilder.message;
                tbmDialer.presence3 |= 4;
                tbmDialer.slotAt2 = dialerUserIdentifier;
                int bugleUserIdentifier = satelliteMetrics22.bugleUid;
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                TbmConfig tbmBugle = (TbmConfig) messageBuilder.message;
                tbmBugle.presence3 |= 2;
                tbmBugle.slotAs2 = bugleUserIdentifier;
            }
            // build() produces the finished atom once. The same instance is handed to
            // writeModemStateAtom() and then serialized for the log line, so the logged bytes come
            // from that same built message.
            TbmConfig tbmConfig4 = (TbmConfig) atomBuilder.build();
            // In the log line that follows, Base64 flag 2 is NO_WRAP, so the whole encoded atom
            // stays on one line without line breaks.
            TelephonyStatsWriter.writeModemStateAtom(tbmConfig4);
            ((LogBuilder) ((LogBuilder) SatelliteMetricsAggregator.logger.atInfo()).withCallSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator", "write", 451, "SatelliteMetricsAggregator.java")).log("satelliteActivityReported: %s", Base64.encodeToString(tbmConfig4.toByteArray(), 2));
        }
        // Reached after both outputs unless something outside the insert's try block throws, in
        // which case this reset is skipped. A failed insert is caught above and still ends here.
        satelliteMetricsAggregator.requestInFlight.set(false);
    }
}
