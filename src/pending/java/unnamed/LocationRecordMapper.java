package unnamed;

import android.location.Location;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a SatelliteMetrics2 into a SatelliteEvent2, adding the category config held by
 * localMetrics. It stores that event in the Logs record of localMetrics and returns an event. The
 * input must be a SatelliteMetrics2. Its sessionStartTime, sessionTriggerSource and
 * currentLocation must be non-null, since each is dereferenced without a check.
 */
public final class LocationRecordMapper implements Function {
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
        PerfStatsCategoryConfig categoryConfig = metrics.categoryConfig.config;
        Logs logs = (Logs) metrics.metricsRecord.instance;
        SatelliteEvent2 existing;
        // The previous event is captured here, before the record is overwritten further down. Bit
        // 8 marks it present. When the bit is unset or the event is null, the default instance is
        // used, so existing is never null.
        if ((logs.bitField & 8) != 0) {
            existing = logs.event;
            if (existing == null) {
                existing = SatelliteEvent2.defaultInstance;
            }
        } else {
            existing = SatelliteEvent2.defaultInstance;
        }

        MessageBuilder newEvent = SatelliteEvent2.defaultInstance.newBuilder();
        int availableTimeForKeepAliveSeconds = ((SatelliteMetrics2) obj).keepAliveSentCount;
        // Writes go only to a mutable instance. The check is repeated before every write because a
        // call in between, such as build(), may leave the instance immutable, so keep it when
        // adding fields.
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 eventBuilder = (SatelliteEvent2) newEvent.instance;
        // Each value is written together with its presence bit. keepAliveSentCount uses 1,
        // versionCode 0x10, sessionTriggerSource 0x20, time 0x40, sessionStartTime 0x80,
        // sessionNumber 0x100, recordNumber 0x200 and signalMeasure 0x400. Bits 4, 8 and 0x800 to
        // 0x2000 are set further down, and all of them must stay distinct.
        eventBuilder.bitField |= 1;
        eventBuilder.keepAliveSentCount = availableTimeForKeepAliveSeconds;
        int satelliteServiceVersion = ((SatelliteMetrics2) obj).versionCode;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 serviceVersionBuilder = (SatelliteEvent2) newEvent.instance;
        serviceVersionBuilder.bitField |= 0x10;
        serviceVersionBuilder.versionCode = satelliteServiceVersion;
        int sessionId = ((SatelliteMetrics2) obj).sessionNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 sessionIdBuilder = (SatelliteEvent2) newEvent.instance;
        sessionIdBuilder.bitField |= 0x100;
        sessionIdBuilder.sessionNumber = sessionId;
        // Stored as milliseconds since the epoch.
        long epochSCTime = ((SatelliteMetrics2) obj).sessionStartTime.toEpochMilli();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 epochBuilder = (SatelliteEvent2) newEvent.instance;
        epochBuilder.bitField |= 0x80;
        epochBuilder.sessionStartTime = epochSCTime;
        int dataStorageVersion = ((SatelliteMetrics2) obj).recordNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 dataStorageVersionBuilder = (SatelliteEvent2) newEvent.instance;
        dataStorageVersionBuilder.bitField |= 0x200;
        dataStorageVersionBuilder.recordNumber = dataStorageVersion;
        StatusCode sessionTriggerSource = ((SatelliteMetrics2) obj).sessionTriggerSource;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 triggerSourceBuilder = (SatelliteEvent2) newEvent.instance;
        // Here the value is written before its bit, and the order does not matter while the
        // instance is mutable.
        triggerSourceBuilder.sessionTriggerSource = sessionTriggerSource.value;
        triggerSourceBuilder.bitField |= 0x20;
        // The TimeRecord is built on its own builder and attached whole. Its bits are 1, 2, 8 and
        // 4, for sconeVersion, stargateVersion, dialerVersion and bugleVersion.
        MessageBuilder newTime = TimeRecord.DEFAULT_INSTANCE.newBuilder();
        long vendingMachineVersion = ((SatelliteMetrics2) obj).sconeVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        TimeRecord timeBuilder = (TimeRecord) newTime.instance;
        timeBuilder.bitField |= 1;
        timeBuilder.sconeVersion = vendingMachineVersion;
        long stargateVersion = ((SatelliteMetrics2) obj).stargateVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        TimeRecord stargateVersionBuilder = (TimeRecord) newTime.instance;
        stargateVersionBuilder.bitField |= 2;
        stargateVersionBuilder.stargateVersion = stargateVersion;
        long dialerVersion = ((SatelliteMetrics2) obj).dialerVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        TimeRecord dialerVersionBuilder = (TimeRecord) newTime.instance;
        dialerVersionBuilder.bitField |= 8;
        dialerVersionBuilder.dialerVersion = dialerVersion;
        long bugleVersion = ((SatelliteMetrics2) obj).bugleVersion;
        if (!newTime.instance.isMutable()) {
            newTime.ensureMutable();
        }
        TimeRecord bugleVersionBuilder = (TimeRecord) newTime.instance;
        bugleVersionBuilder.bitField |= 4;
        bugleVersionBuilder.bugleVersion = bugleVersion;
        TimeRecord timeRecord = (TimeRecord) newTime.build();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 timeBuilder2 = (SatelliteEvent2) newEvent.instance;
        // getClass() on a null reference throws NullPointerException, so a null message is never
        // stored. The same holds at each later getClass() call.
        timeRecord.getClass();
        timeBuilder2.time = timeRecord;
        timeBuilder2.bitField |= 0x40;
        MessageBuilder newSignal = SignalMeasure.DEFAULT_INSTANCE.newBuilder();
        double signalMeasureTimestamp = ((SatelliteMetrics2) obj).azimuthDegrees;
        if (!newSignal.instance.isMutable()) {
            newSignal.ensureMutable();
        }
        SignalMeasure signalBuilder = (SignalMeasure) newSignal.instance;
        signalBuilder.bitField |= 4;
        signalBuilder.azimuthDegrees = signalMeasureTimestamp;
        double snr = ((SatelliteMetrics2) obj).elevationDegrees;
        if (!newSignal.instance.isMutable()) {
            newSignal.ensureMutable();
        }
        SignalMeasure snrBuilder = (SignalMeasure) newSignal.instance;
        snrBuilder.bitField |= 8;
        snrBuilder.elevationDegrees = snr;
        SignalMeasure signalMeasure = (SignalMeasure) newSignal.build();
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 signalBuilder2 = (SatelliteEvent2) newEvent.instance;
        signalMeasure.getClass();
        signalBuilder2.signalMeasure = signalMeasure;
        signalBuilder2.bitField |= 0x400;
        int groupNumber = categoryConfig.groupNumber;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 groupBuilder = (SatelliteEvent2) newEvent.instance;
        groupBuilder.bitField |= 0x1000;
        groupBuilder.taskId = groupNumber;
        int taskId = categoryConfig.taskId;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 taskIdBuilder = (SatelliteEvent2) newEvent.instance;
        taskIdBuilder.bitField |= 0x2000;
        taskIdBuilder.subTaskId = taskId;
        int subTaskId = categoryConfig.subTaskId;
        if (!newEvent.instance.isMutable()) {
            newEvent.ensureMutable();
        }
        SatelliteEvent2 subTaskIdBuilder = (SatelliteEvent2) newEvent.instance;
        subTaskIdBuilder.bitField |= 0x800;
        subTaskIdBuilder.groupNumber = subTaskId;
        Optional<Location> optLocation = ((SatelliteMetrics2) obj).currentLocation;
        LocationConsumer locationConsumer = new LocationConsumer(newEvent);
        // With no location, the location field and bit 8 stay unset.
        if (optLocation.isPresent()) {
            Location location = optLocation.get();
            MessageBuilder eventBuilder2 = locationConsumer.eventBuilder;
            MessageBuilder entryBuilder = SatelliteEntry.DEFAULT_INSTANCE.newBuilder();
            long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            SatelliteEntry locationEntryBuilder = (SatelliteEntry) entryBuilder.instance;
            locationEntryBuilder.bitField |= 1;
            locationEntryBuilder.elapsedRealtimeNanos = elapsedRealtimeNanos;
            double latitude = location.getLatitude();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            SatelliteEntry latBuilder = (SatelliteEntry) entryBuilder.instance;
            latBuilder.bitField |= 8;
            latBuilder.latitude = latitude;
            double longitude = location.getLongitude();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            SatelliteEntry lonBuilder = (SatelliteEntry) entryBuilder.instance;
            lonBuilder.bitField |= 0x10;
            lonBuilder.longitude = longitude;
            long time = location.getTime();
            if (!entryBuilder.instance.isMutable()) {
                entryBuilder.ensureMutable();
            }
            SatelliteEntry entryTimeBuilder = (SatelliteEntry) entryBuilder.instance;
            entryTimeBuilder.bitField |= 2;
            entryTimeBuilder.time = time;
            // Optional Location values are copied only when the matching has-check passes, so no
            // field gets its bit without a value from the fix.
            if (location.hasElapsedRealtimeUncertaintyNanos()) {
                double elapsedRealtimeUncertaintyNanos = location.getElapsedRealtimeUncertaintyNanos();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry timeGapBuilder = (SatelliteEntry) entryBuilder.instance;
                timeGapBuilder.bitField |= 4;
                timeGapBuilder.elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos;
            }
            if (location.hasAccuracy()) {
                float accuracy = location.getAccuracy();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry confidenceBuilder = (SatelliteEntry) entryBuilder.instance;
                confidenceBuilder.bitField |= 0x20;
                confidenceBuilder.accuracy = accuracy;
            }
            // Vertical, speed and bearing accuracy also need a value above zero. A reported 0.0f
            // is left out along with its bit, just as if it were absent.
            if (location.hasVerticalAccuracy() && location.getVerticalAccuracyMeters() > 0.0f) {
                float verticalAccuracyMeters = location.getVerticalAccuracyMeters();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry accuracyBuilder = (SatelliteEntry) entryBuilder.instance;
                accuracyBuilder.bitField |= 0x40;
                accuracyBuilder.verticalAccuracyMeters = verticalAccuracyMeters;
            }
            if (location.hasAltitude()) {
                double altitude = location.getAltitude();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry altitudeBuilder = (SatelliteEntry) entryBuilder.instance;
                altitudeBuilder.bitField |= 0x80;
                altitudeBuilder.altitude = altitude;
            }
            if (location.hasSpeed()) {
                float speed = location.getSpeed();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry speedBuilder = (SatelliteEntry) entryBuilder.instance;
                speedBuilder.bitField |= 0x100;
                speedBuilder.speed = speed;
            }
            if (location.hasSpeedAccuracy() && location.getSpeedAccuracyMetersPerSecond() > 0.0f) {
                float speedAccuracyMetersPerSecond = location.getSpeedAccuracyMetersPerSecond();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry speedAccuracyBuilder = (SatelliteEntry) entryBuilder.instance;
                speedAccuracyBuilder.bitField |= 0x200;
                speedAccuracyBuilder.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
            }
            if (location.hasBearing()) {
                float bearing = location.getBearing();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry bearingBuilder = (SatelliteEntry) entryBuilder.instance;
                bearingBuilder.bitField |= 0x400;
                bearingBuilder.bearing = bearing;
            }
            if (location.hasBearingAccuracy() && location.getBearingAccuracyDegrees() > 0.0f) {
                float bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
                if (!entryBuilder.instance.isMutable()) {
                    entryBuilder.ensureMutable();
                }
                SatelliteEntry bearingAccuracyBuilder = (SatelliteEntry) entryBuilder.instance;
                bearingAccuracyBuilder.bitField |= 0x800;
                bearingAccuracyBuilder.bearingAccuracyDegrees = bearingAccuracyDegrees;
            }
            SatelliteEntry locationRecord = (SatelliteEntry) entryBuilder.build();
            if (!eventBuilder2.instance.isMutable()) {
                eventBuilder2.ensureMutable();
            }
            SatelliteEvent2 eventBuilder3 = (SatelliteEvent2) eventBuilder2.instance;
            locationRecord.getClass();
            eventBuilder3.location = locationRecord;
            eventBuilder3.bitField |= 8;
        }

        // A null from ModemState4.forNumber becomes an empty Optional, which leaves apModemState
        // and bit 4 unset.
        Optional<ModemState4> statusCode = Optional.ofNullable(ModemState4.forNumber(((SatelliteMetrics2) obj).apModemState));
        DispatchingConsumer3 dispatchingConsumer2 = new DispatchingConsumer3(newEvent, 9);
        if (statusCode.isPresent()) {
            ModemState4 modemStateInput = statusCode.get();
            MessageBuilder eventBuilder4 = (MessageBuilder) dispatchingConsumer2.source;
            if (!eventBuilder4.instance.isMutable()) {
                eventBuilder4.ensureMutable();
            }
            SatelliteEvent2 modemStateBuilder = (SatelliteEvent2) eventBuilder4.instance;
            modemStateBuilder.apModemState = modemStateInput.number;
            modemStateBuilder.bitField |= 4;
        }

        // The Logs record now takes the new event under bit 8, while existing still holds the
        // previous event read earlier.
        MessageBuilder metricsEvent = metrics.metricsRecord;
        SatelliteEvent2 builtEvent = (SatelliteEvent2) newEvent.build();
        if (!metricsEvent.instance.isMutable()) {
            metricsEvent.ensureMutable();
        }
        Logs metricsEventBuilder = (Logs) metricsEvent.instance;
        builtEvent.getClass();
        metricsEventBuilder.event = builtEvent;
        metricsEventBuilder.bitField |= 8;
        SatelliteEvent2 result;
        // With the flag enabled, the new event is returned as built. In both branches the Logs
        // record keeps the event without the secondary mappings applied.
        if (ModemMetricsFlags.isEnabled()) {
            result = (SatelliteEvent2) newEvent.build();
        } else {
            // Applies the secondary mappings to a copy of the new event, given the previous one.
            SatelliteEvent2 nonNull = (SatelliteEvent2) newEvent.build();
            // The object from dynamicMethod(5, null) serves here as a new builder. mergeFrom
            // copies the new event into it, so the mappings start from its values rather than from
            // defaults.
            MessageBuilder builder = (MessageBuilder) nonNull.dynamicMethod(5, null);
            builder.mergeFrom(nonNull);
            Map$_EL.forEach(FieldMappings.secondaryMappings, new SubscriptionDiffConsumer(nonNull, existing, builder, 1));
            result = (SatelliteEvent2) builder.build();
        }
        return result;
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
