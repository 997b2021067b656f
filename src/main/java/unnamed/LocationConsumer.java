/*
 * Each accept call fills a fresh LocationProto builder from one Location. Four values are always
 * copied; each optional value is copied only when the Location reports having it, and vertical,
 * speed and bearing accuracy must also be positive. Every copied value turns on its own bitField0
 * bit. The proto is then built and assigned to the ExtraInfo, so the most recent call wins and
 * nothing from an earlier Location carries over.
 */
package unnamed;

import android.location.Location;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Copies an android Location into a LocationProto and stores it as the location field of the
 * ExtraInfo held by the wrapped builder. Each call mutates that shared builder and returns
 * nothing.
 */
public final class LocationConsumer implements Consumer {
    /**
     * Held by reference for all calls. Its message must be an ExtraInfo, or the cast at the end of
     * accept throws ClassCastException after the whole LocationProto has been built.
     */
    public final MessageBuilder builder;

    public LocationConsumer(MessageBuilder messageBuilder) {
        this.builder = messageBuilder;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Location obj throws ClassCastException here; a null obj passes the cast and throws
        // NullPointerException at the first getter.
        Location location = (Location) obj;
        Logger6 logger = SatelliteMetrics.logger;
        // A new builder on each call means a value this Location lacks stays unset in the result
        // instead of keeping a value from an earlier Location.
        MessageBuilder builder2 = LocationProto.defaultInstance.newBuilder();
        long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        LocationProto locationProto = (LocationProto) builder2.message;
        // Bits do not follow write order: elapsedRealtimeNanos 1, time 2, uncertainty 4, latitude
        // 8, longitude 0x10, then 32 up to 2048 for the optional values. Example: a Location with
        // only the four required values gives 1|8|0x10|2 = 0x1B.
        locationProto.bitField0 |= 1;
        locationProto.elapsedRealtimeNanos = elapsedRealtimeNanos;
        double latitude = location.getLatitude();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        LocationProto locationProto2 = (LocationProto) builder2.message;
        locationProto2.bitField0 |= 8;
        locationProto2.latitude = latitude;
        double longitude = location.getLongitude();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        LocationProto locationProto3 = (LocationProto) builder2.message;
        locationProto3.bitField0 |= 0x10;
        locationProto3.longitude = longitude;
        long time = location.getTime();
        if (!builder2.message.isMutable()) {
            builder2.ensureMutable();
        }
        LocationProto locationProto4 = (LocationProto) builder2.message;
        locationProto4.bitField0 |= 2;
        locationProto4.time = time;
        // Each optional value is guarded by its has-method, so a value the Location never set
        // leaves both the field and its bit clear.
        if (location.hasElapsedRealtimeUncertaintyNanos()) {
            double elapsedRealtimeUncertaintyNanos = location.getElapsedRealtimeUncertaintyNanos();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto5 = (LocationProto) builder2.message;
            locationProto5.bitField0 |= 4;
            locationProto5.elapsedRealtimeUncertaintyNanos = elapsedRealtimeUncertaintyNanos;
        }
        // Example: if accuracy and altitude are also present, bits 32 and 128 are added and
        // bitField0 goes from 0x1B to 0xBB.
        if (location.hasAccuracy()) {
            float accuracy = location.getAccuracy();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto6 = (LocationProto) builder2.message;
            locationProto6.bitField0 |= 32;
            locationProto6.accuracy = accuracy;
        }
        // This value, speed accuracy and bearing accuracy must also be above zero. A reported 0.0f
        // is skipped, and so is NaN, because NaN > 0.0f is false.
        if (location.hasVerticalAccuracy() && location.getVerticalAccuracyMeters() > 0.0f) {
            float verticalAccuracyMeters = location.getVerticalAccuracyMeters();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto7 = (LocationProto) builder2.message;
            locationProto7.bitField0 |= 64;
            locationProto7.verticalAccuracyMeters = verticalAccuracyMeters;
        }
        if (location.hasAltitude()) {
            double altitude = location.getAltitude();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto8 = (LocationProto) builder2.message;
            locationProto8.bitField0 |= 128;
            locationProto8.altitude = altitude;
        }
        if (location.hasSpeed()) {
            float speed = location.getSpeed();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto9 = (LocationProto) builder2.message;
            locationProto9.bitField0 |= 256;
            locationProto9.speed = speed;
        }
        if (location.hasSpeedAccuracy() && location.getSpeedAccuracyMetersPerSecond() > 0.0f) {
            float speedAccuracyMetersPerSecond = location.getSpeedAccuracyMetersPerSecond();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto10 = (LocationProto) builder2.message;
            locationProto10.bitField0 |= 512;
            locationProto10.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
        }
        if (location.hasBearing()) {
            float bearing = location.getBearing();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto11 = (LocationProto) builder2.message;
            locationProto11.bitField0 |= 1024;
            locationProto11.bearing = bearing;
        }
        if (location.hasBearingAccuracy() && location.getBearingAccuracyDegrees() > 0.0f) {
            float bearingAccuracyDegrees = location.getBearingAccuracyDegrees();
            if (!builder2.message.isMutable()) {
                builder2.ensureMutable();
            }
            LocationProto locationProto12 = (LocationProto) builder2.message;
            locationProto12.bitField0 |= 2048;
            locationProto12.bearingAccuracyDegrees = bearingAccuracyDegrees;
        }
        MessageBuilder messageBuilder = this.builder;
        LocationProto locationProto13 = (LocationProto) builder2.build();
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.ensureMutable();
        }
        ExtraInfo satelliteEvent2 = (ExtraInfo) messageBuilder.message;
        ExtraInfo satelliteEvent22 = ExtraInfo.DEFAULT_INSTANCE;
        // Called only for its null check: a null result from build() throws NullPointerException
        // here, before the location or its bit is written.
        locationProto13.getClass();
        satelliteEvent2.location = locationProto13;
        // The bit is set after the assignment; later calls keep it set and only replace the stored
        // proto.
        satelliteEvent2.bitField0 |= 8;
    }

    /**
     * Returns a consumer that runs this accept and then consumer's accept on the same Location.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
