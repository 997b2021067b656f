/*
 * Fills a new ExtraInfo from one metrics input and from the category config of a shared
 * SatelliteMetrics, then writes it into that SatelliteMetrics' Report builder. It returns either
 * the same event or a version passed through the signal stats mapping, depending on a connectivity
 * flag. Nested MessageCountersProto and SignalQualityStats messages, plus a LocationProto when a
 * location is present, are built on their own builders and attached to the event builder. Every
 * scalar write follows one sequence: check isMutable, call ensureMutable if needed, read the
 * builder's instance, set a presence bit, then store the value. The previous ExtraInfo must be
 * read from the Report before it is overwritten, because the branch without the flag compares
 * against it.
 */
package unnamed;

import android.location.Location;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a SconeSatelliteMetrics into an ExtraInfo, adding the category config held by
 * localMetrics. It stores that event in the Report record of localMetrics and returns an event. The
 * input must be a SconeSatelliteMetrics. Its sessionStartTime, sessionTriggerSource and
 * currentLocation must be non-null, since each is dereferenced without a check.
 */
public final class LocationRecordMapper implements Function {
    /**
     * Held by reference: apply() reads its source.config and writes into its builder's Report, so
     * each call replaces the extra that the previous call left there.
     */
    public final SatelliteMetrics localMetrics;

    public LocationRecordMapper(SatelliteMetrics localMetrics) {
        this.localMetrics = localMetrics;
    }

    @Override
    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        SatelliteMetrics metrics = this.localMetrics;
        PerfStatsCategoryConfig categoryConfig = metrics.source.config;
        Report logs = (Report) metrics.builder.instance;
        ExtraInfo existing;
        // Bit 8 of the Report's bitField marks extra as set. For example, a bitField of 0x9 gives
        // 0x9 & 8 = 8 and the stored extra is used, while 0x1 gives 0 and the default instance is
        // used. A set bit with a null field also falls back to the default, so existing is never
        // null.
        if ((logs.bitField & 8) != 0) {
            existing = logs.extra;
            if (existing == null) {
                existing = ExtraInfo.DEFAULT_INSTANCE;
            }
        } else {
            existing = ExtraInfo.DEFAULT_INSTANCE;
        }

        // Every write below re-runs the mutability check and reads newEvent.instance only after
        // it, so each store goes to the instance the builder holds once ensureMutable has run.
        MessageBuilder newEvent = ExtraInfo.DEFAULT_INSTANCE.newBuilder();
        int availableTimeForKeepAliveSeconds = ((SconeSatelliteMetrics) obj).keepAliveSentCount;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo eventBuilder = (ExtraInfo) newEvent.instance;
        // keepAliveSentCount, versionCode, sessionNumber, sessionStartTime (as epoch
        // milliseconds), recordNumber and the trigger source's value are copied unchanged. Their
        // presence bits in bitField0 are 1, 0x10, 0x100, 0x80, 0x200 and 0x20.
        eventBuilder.bitField0 |= 1;
        eventBuilder.keepAliveSentCount = availableTimeForKeepAliveSeconds;
        int satelliteServiceVersion = ((SconeSatelliteMetrics) obj).versionCode;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo serviceVersionBuilder = (ExtraInfo) newEvent.instance;
        serviceVersionBuilder.bitField0 |= 0x10;
        serviceVersionBuilder.versionCode = satelliteServiceVersion;
        int sessionId = ((SconeSatelliteMetrics) obj).sessionNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo sessionIdBuilder = (ExtraInfo) newEvent.instance;
        sessionIdBuilder.bitField0 |= 0x100;
        sessionIdBuilder.sessionNumber = sessionId;
        long epochSCTime = ((SconeSatelliteMetrics) obj).sessionStartTime.toEpochMilli();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo epochBuilder = (ExtraInfo) newEvent.instance;
        epochBuilder.bitField0 |= 0x80;
        epochBuilder.sessionStartTime = epochSCTime;
        int dataStorageVersion = ((SconeSatelliteMetrics) obj).recordNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo dataStorageVersionBuilder = (ExtraInfo) newEvent.instance;
        dataStorageVersionBuilder.bitField0 |= 0x200;
        dataStorageVersionBuilder.recordNumber = dataStorageVersion;
        StatusCode sessionTriggerSource = ((SconeSatelliteMetrics) obj).sessionTriggerSource;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo triggerSourceBuilder = (ExtraInfo) newEvent.instance;
        // Stores the numeric value of the trigger source, not the object itself.
        triggerSourceBuilder.sessionTriggerSource = sessionTriggerSource.value;
        triggerSourceBuilder.bitField0 |= 0x20;
        // The MessageCountersProto is built on its own builder and attached whole. Its bits are 1, 2, 8 and
        // 4, for sconeVersion, stargateVersion, dialerVersion and bugleVersion.
        MessageBuilder newTime = MessageCountersProto.DEFAULT_INSTANCE.newBuilder();
        // The four inputs land in fields with other names: sconeVersion in dropped,
        // stargateVersion in errors, dialerVersion in sent and bugleVersion in received.
        long vendingMachineVersion = ((SconeSatelliteMetrics) obj).sconeVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        MessageCountersProto timeBuilder = (MessageCountersProto) newTime.instance;
        timeBuilder.bitField |= 1;
        timeBuilder.dropped = vendingMachineVersion;
        long stargateVersion = ((SconeSatelliteMetrics) obj).stargateVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        MessageCountersProto stargateVersionBuilder = (MessageCountersProto) newTime.instance;
        stargateVersionBuilder.bitField |= 2;
        stargateVersionBuilder.errors = stargateVersion;
        long dialerVersion = ((SconeSatelliteMetrics) obj).dialerVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        MessageCountersProto dialerVersionBuilder = (MessageCountersProto) newTime.instance;
        dialerVersionBuilder.bitField |= 8;
        dialerVersionBuilder.sent = dialerVersion;
        long bugleVersion = ((SconeSatelliteMetrics) obj).bugleVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        MessageCountersProto bugleVersionBuilder = (MessageCountersProto) newTime.instance;
        bugleVersionBuilder.bitField |= 4;
        bugleVersionBuilder.received = bugleVersion;
        MessageCountersProto timeRecord = (MessageCountersProto) newTime.build();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo timeBuilder2 = (ExtraInfo) newEvent.instance;
        // Calling getClass() on a null build result would throw NullPointerException here, before
        // messageCounters or bit 0x40 is set, so the event never holds a null nested message. The
        // same guard precedes each later attach.
        timeRecord.getClass();
        timeBuilder2.messageCounters = timeRecord;
        timeBuilder2.bitField0 |= 0x40;
        MessageBuilder newSignal = SignalQualityStats.DEFAULT_INSTANCE.newBuilder();
        // azimuthDegrees goes into signalLevel and elevationDegrees into signalRate, under bits 4
        // and 8 of the SignalQualityStats. The built stats are then attached under bit 0x400 of
        // the event.
        double signalMeasureTimestamp = ((SconeSatelliteMetrics) obj).azimuthDegrees;
        if (!newSignal.instance.isMutable()) {
            newSignal.ensureMutable();
        }
        SignalQualityStats signalBuilder = (SignalQualityStats) newSignal.instance;
        signalBuilder.bitField0 |= 4;
        signalBuilder.signalLevel = signalMeasureTimestamp;
        double snr = ((SconeSatelliteMetrics) obj).elevationDegrees;
        if (!newSignal.instance.isMutable()) {
            newSignal.ensureMutable();
        }
        SignalQualityStats snrBuilder = (SignalQualityStats) newSignal.instance;
        snrBuilder.bitField0 |= 8;
        snrBuilder.signalRate = snr;
        SignalQualityStats signalMeasure = (SignalQualityStats) newSignal.build();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo signalBuilder2 = (ExtraInfo) newEvent.instance;
        signalMeasure.getClass();
        signalBuilder2.signalQuality = signalMeasure;
        signalBuilder2.bitField0 |= 0x400;
        // The category config's groupNumber, taskId and subTaskId are stored in locationSource
        // (0x1000), locationAccuracy (0x2000) and locationMode (0x800).
        int groupNumber = categoryConfig.groupNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo groupBuilder = (ExtraInfo) newEvent.instance;
        groupBuilder.bitField0 |= 0x1000;
        groupBuilder.locationSource = groupNumber;
        int taskId = categoryConfig.taskId;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo taskIdBuilder = (ExtraInfo) newEvent.instance;
        taskIdBuilder.bitField0 |= 0x2000;
        taskIdBuilder.locationAccuracy = taskId;
        int subTaskId = categoryConfig.subTaskId;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        ExtraInfo subTaskIdBuilder = (ExtraInfo) newEvent.instance;
        subTaskIdBuilder.bitField0 |= 0x800;
        subTaskIdBuilder.locationMode = subTaskId;
        Optional<Location> optLocation = ((SconeSatelliteMetrics) obj).currentLocation;
        LocationConsumer locationConsumer = new LocationConsumer(newEvent);
        // An empty currentLocation skips this whole block, so location stays unset and bit 8 of
        // the event stays clear.
        if (optLocation.isPresent()) {
            Location location = optLocation.get();
            // Writes go through the builder held by locationConsumer, which was constructed from
            // newEvent, rather than through newEvent directly.
            MessageBuilder eventBuilder2 = locationConsumer.builder;
            MessageBuilder entryBuilder = LocationProto.DEFAULT_INSTANCE.newBuilder();
            // elapsedRealtimeNanos, latitude, longitude and time are copied whenever a location is
            // present. Each field after them depends on its own has-check.
            long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            LocationProto locationEntryBuilder = (LocationProto) entryBuilder.instance;
            locationEntryBuilder.bitField0 |= 1;
            locationEntryBuilder.elapsedRealtimeNanos = elapsedRealtimeNanos;
            double latitude = location.getLatitude();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            LocationProto latBuilder = (LocationProto) entryBuilder.instance;
            latBuilder.bitField0 |= 8;
            latBuilder.latitude = latitude;
            double longitude = location.getLongitude();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            LocationProto lonBuilder = (LocationProto) entryBuilder.instance;
            lonBuilder.bitField0 |= 0x10;
            lonBuilder.longitude = longitude;
            long time = location.getTime();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            LocationProto entryTimeBuilder = (LocationProto) entryBuilder.instance;
            entryTimeBuilder.bitField0 |= 2;
            entryTimeBuilder.time = time;
            if (location.hasElapsedRealtimeUncertaintyNanos()) {
                double elapsedRealtimeUncertaintyNanos = location.getElapsedRealtimeUncertaintyNanos();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto timeGapBuilder = (LocationProto) entryBuilder.instance;
                timeGapBuilder.bitField0 |= 4;
                timeGapBuilder.elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos;
            }
            if (location.hasAccuracy()) {
                float accuracy = location.getAccuracy();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto confidenceBuilder = (LocationProto) entryBuilder.instance;
                confidenceBuilder.bitField0 |= 0x20;
                confidenceBuilder.accuracy = accuracy;
            }
            // Vertical, speed and bearing accuracy also need a value above zero. A Location that
            // reports hasVerticalAccuracy with 0.0f leaves bit 0x40 clear and the field at its
            // default. Horizontal accuracy has no such check, so a reported 0.0f is stored with
            // bit 0x20.
            if (location.hasVerticalAccuracy() && location.getVerticalAccuracyMeters() > 0.0f) {
                float verticalAccuracyMeters = location.getVerticalAccuracyMeters();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto accuracyBuilder = (LocationProto) entryBuilder.instance;
                accuracyBuilder.bitField0 |= 0x40;
                accuracyBuilder.verticalAccuracyMeters = verticalAccuracyMeters;
            }
            if (location.hasAltitude()) {
                double altitude = location.getAltitude();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto altitudeBuilder = (LocationProto) entryBuilder.instance;
                altitudeBuilder.bitField0 |= 0x80;
                altitudeBuilder.altitude = altitude;
            }
            if (location.hasSpeed()) {
                float speed = location.getSpeed();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto speedBuilder = (LocationProto) entryBuilder.instance;
                speedBuilder.bitField0 |= 0x100;
                speedBuilder.speed = speed;
            }
            if (location.hasSpeedAccuracy() && location.getSpeedAccuracyMetersPerSecond() > 0.0f) {
                float speedAccuracyMetersPerSecond = location.getSpeedAccuracyMetersPerSecond();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto speedAccuracyBuilder = (LocationProto) entryBuilder.instance;
                speedAccuracyBuilder.bitField0 |= 0x200;
                speedAccuracyBuilder.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
            }
            if (location.hasBearing()) {
                float bearing = location.getBearing();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto bearingBuilder = (LocationProto) entryBuilder.instance;
                bearingBuilder.bitField0 |= 0x400;
                bearingBuilder.bearing = bearing;
            }
            if (location.hasBearingAccuracy() && location.getBearingAccuracyDegrees() > 0.0f) {
                float bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                LocationProto bearingAccuracyBuilder = (LocationProto) entryBuilder.instance;
                bearingAccuracyBuilder.bitField0 |= 0x800;
                bearingAccuracyBuilder.bearingAccuracyDegrees = bearingAccuracyDegrees;
            }
            // The entry is built only after every optional field has been tried, so any field
            // whose check failed keeps its default and has no presence bit.
            LocationProto locationRecord = (LocationProto) entryBuilder.build();
            if (!eventBuilder2.instance.isMutable()) {
                eventBuilder2.ensureMutable();
            }
            ExtraInfo eventBuilder3 = (ExtraInfo) eventBuilder2.instance;
            locationRecord.getClass();
            eventBuilder3.location = locationRecord;
            eventBuilder3.bitField0 |= 8;
        }

        // A null from ModemState4.forNumber becomes an empty Optional, which leaves apModemState
        // and bit 4 unset.
        Optional<ModemState4> statusCode = Optional.ofNullable(ModemState4.forNumber(((SconeSatelliteMetrics) obj).apModemState));
        // DispatchingConsumer3 is made from newEvent and 9. Its target is cast back to a
        // MessageBuilder and used as the builder that receives modemState.
        DispatchingConsumer3 dispatchingConsumer2 = new DispatchingConsumer3(newEvent, 9);
        if (statusCode.isPresent()) {
            ModemState4 modemStateInput = statusCode.get();
            MessageBuilder eventBuilder4 = (MessageBuilder) dispatchingConsumer2.target;
            if (!eventBuilder4.instance.isMutable()) {
                eventBuilder4.ensureMutable();
            }
            ExtraInfo modemStateBuilder = (ExtraInfo) eventBuilder4.instance;
            // The enum's number is stored rather than the enum, so a value that forNumber accepts
            // is written back as the same number.
            modemStateBuilder.modemState = modemStateInput.number;
            modemStateBuilder.bitField0 |= 4;
        }

        // The Report record now takes the new event under bit 8, while existing still holds the
        // previous event read earlier.
        MessageBuilder metricsEvent = metrics.builder;
        // newEvent is built here and again in whichever branch runs below. No write to newEvent
        // happens between these builds.
        ExtraInfo builtEvent = (ExtraInfo) newEvent.build();
        if (!metricsEvent.instance.isMutable()) {
            metricsEvent.ensureMutable();
        }
        Report metricsEventBuilder = (Report) metricsEvent.instance;
        builtEvent.getClass();
        metricsEventBuilder.extra = builtEvent;
        metricsEventBuilder.bitField |= 8;
        ExtraInfo result;
        // With the flag enabled, the new event is returned as built. In both branches the Report
        // record keeps the event without the signal stats mapping applied.
        if (ConnectivityFlagsAccessor.isEnableSatelliteCumulativeMetrics()) {
            // With the flag on, this is a fresh build of the same builder whose earlier build went
            // into the Report.
            result = (ExtraInfo) newEvent.build();
        } else {
            // Applies the signal stats mapping to a copy of the new event, given the previous one.
            ExtraInfo nonNull = (ExtraInfo) newEvent.build();
            // dynamicMethod(5, null) yields a MessageBuilder that mergeFrom(nonNull) fills from
            // the new event. LookupDiff then receives the new event, the previous one and this
            // builder for each signalStatsMapping entry, and the result is built from this
            // builder, not from newEvent.
            MessageBuilder builder = (MessageBuilder) nonNull.dynamicMethod(5, null);
            builder.mergeFrom(nonNull);
            Map$_EL.forEach(SatelliteMetricsMappings.signalStatsMapping, new LookupDiff(nonNull, existing, builder, 1));
            result = (ExtraInfo) builder.build();
        }
        return result;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
