/*
 * Binds the satellite config service through a mode-0 CbrsConnectionCallbacks; on connect it
 * fetches the configuration and registers an observer through a future chain across the background
 * and main executors. The configuration is stored as a LocationSample2 whose position holds
 * satellite azimuth and elevation and whose velocity holds the antenna peak direction.
 * notifyCallbacks reads that sample and, for each updater, sets the antenna vector, corrects the
 * satellite direction by the antenna's skew angles and submits an async update, joining every
 * result into one future.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Binds the satellite config service, keeps the latest configuration as a LocationSample2, and
 * passes it to every SatellitePointingInfoUpdater in callbacks.
 */
public final class PixelSatelliteConfigurationManager {
    public static final Logger4 logger = Logger4.forName("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl");
    /** The same logger under the name the other version's callers read. */
    public static final Logger4 LOGGER = logger;
    public final Context context;
    public final ComponentName componentName;
    public final BackgroundExecutor mainExecutor;
    public final BackgroundExecutor backgroundExecutor;
    /**
     * HashSet leaves the order of notification unspecified.
     */
    public final Set callbacks = new HashSet();
    public final SatelliteConfigListenerImpl configObserver = new SatelliteConfigListenerImpl(this);
    /**
     * Empty until a configuration arrives; while empty, notifyCallbacks only logs a warning.
     */
    public Optional configuration = Optional.empty();
    /**
     * Set by the connection on connect and emptied on disconnect.
     */
    public Optional configService = Optional.empty();
    /**
     * Mode 0 makes the shared connection class treat this object as its owner.
     */
    public final ServiceConnection serviceConnection = new CbrsConnectionCallbacks(this, 0);

    public PixelSatelliteConfigurationManager(Context context, BackgroundExecutor mainExecutor,
                BackgroundExecutor backgroundExecutor,
                ComponentName componentName) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.componentName = componentName;
    }

    /**
     * latitude_ takes the azimuth, longitude_ the elevation and velocity_ the antenna direction,
     * with bits 2 and 1 of sequence_ marking velocity and position present; e.g. azimuth 120,
     * elevation 45 and direction (0, 0, 1) give position (120, 45), velocity (0, 0, 1) and
     * sequence_ 3.
     */
    public static final LocationSample2 convertSatellitePointingConfig(SatellitePointingConfig config) {
        float satellite_azimuth = config.azimuth;
        float satellite_elevation = config.elevation;
        CartesianCoordinates3D antennaSpaceLocation = config.antenna.peakDirection;

        logger.atInfo()
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                        "convertSatellitePointingConfig",
                        250,
                        "PixelSatelliteConfigurationManagerImpl.java").log("satellite azimuth=%f, elevation=%f; antenna x=%f, y=%f, z=%f", satellite_azimuth, satellite_elevation, antennaSpaceLocation.x, antennaSpaceLocation.y, antennaSpaceLocation.z);

        MessageBuilder sampleBuilder = LocationSample2.defaultInstance.newBuilder();
        MessageBuilder vectorBuilder = Vector3.defaultInstance.newBuilder();
        // Each field write is preceded by copyOnWrite when the instance is not mutable, leaving
        // the default instance untouched.
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.copyOnWrite();
        }

        double coordinate = antennaSpaceLocation.x;
        ((Vector3)vectorBuilder.instance).x_ = coordinate;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.copyOnWrite();
        }

        coordinate = antennaSpaceLocation.y;
        ((Vector3)vectorBuilder.instance).y_ = coordinate;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.copyOnWrite();
        }

        coordinate = antennaSpaceLocation.z;
        ((Vector3)vectorBuilder.instance).z_ = coordinate;
        if (!sampleBuilder.instance.isMutable()) {
            sampleBuilder.copyOnWrite();
        }

        Vector3 vector = (Vector3) vectorBuilder.build();
        LocationSample2 locationSample = (LocationSample2) sampleBuilder.instance;
        // getClass() works as a null check: a null vector throws NullPointerException before it is
        // assigned.
        vector.getClass();
        locationSample.velocity_ = vector;
        // notifyCallbacks tests this bit before copying the antenna vector.
        locationSample.sequence_ |= 2;

        MessageBuilder latLngBuilder = LatLng.defaultInstance.newBuilder();
        if (!latLngBuilder.instance.isMutable()) {
            latLngBuilder.copyOnWrite();
        }
        ((LatLng)latLngBuilder.instance)
            .latitude_ = ((double) satellite_azimuth);
        if (!latLngBuilder.instance.isMutable()) {
            latLngBuilder.copyOnWrite();
        }
        ((LatLng)latLngBuilder.instance)
            .longitude_ = ((double) satellite_elevation);
        if (!sampleBuilder.instance.isMutable()) {
            sampleBuilder.copyOnWrite();
        }

        LatLng latLng = (LatLng) latLngBuilder.build();
        LocationSample2 sample = (LocationSample2) sampleBuilder.instance;
        latLng.getClass();
        sample.position_ = latLng;
        // Bit 1 marks position_ present, and notifyCallbacks needs it to compute a direction.
        sample.sequence_ |= 1;
        return (LocationSample2)sampleBuilder.build();
    }

    /**
     * Returns an already-completed future when no configuration is stored; otherwise one future
     * per updater, joined by whenAllSucceed so the result fails if any of them fails.
     */
    public final ListenableFuture notifyCallbacks() {
        if (this.configuration.isEmpty()) {
            logger.atWarning()
                .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl",
                        "notifyCallbacks",
                        167,
                        "PixelSatelliteConfigurationManagerImpl.java").log("configuration is absent");
            return ImmediateFuture.a;
        }

        List futures = new ArrayList();
        Iterator iterator = this.callbacks.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            SatellitePointingInfoUpdater satellitePointingInfoUpdater2 = (SatellitePointingInfoUpdater)next;
            LocationSample2 locationSample = (LocationSample2) this.configuration.get();

            // The antenna vector reaches the updater only when bit 2 is set; otherwise its
            // previous satelliteLocation stays.
            if ((locationSample.sequence_ & 2) != 0) {
                Vector3 vect;
                if (locationSample.velocity_ == null) {
                    vect = Vector3.defaultInstance;
                } else {
                    vect = locationSample.velocity_;
                }
                satellitePointingInfoUpdater2.satelliteLocation = Optional.of(vect);
            }

            ListenableFuture future1;
            // Without bit 1 there is no satellite direction, so this updater adds an
            // already-completed future.
            if ((locationSample.sequence_ & 1) == 0) {
                SatellitePointingInfoUpdater.LOGGER.atWarning()
                        .with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                                "onSatelliteConfigurationChanged",
                                566,
                                "SatellitePointingInfoUpdater.java").log("satellite direction is empty");
                future1 = ImmediateFuture.a;
            } else {
                // The builder from dynamicMethod is merged with the current pointingInfo, so other
                // fields are kept while destination is replaced and bit 2 of state is set.
                MessageBuilder statusBuilder = (MessageBuilder) satellitePointingInfoUpdater2.pointingInfo.dynamicMethod(5, null);
                statusBuilder.mergeFrom(satellitePointingInfoUpdater2.pointingInfo);
                LatLng direction = locationSample.position_;
                if (direction == null) {
                    direction = LatLng.defaultInstance;
                }

                if (!statusBuilder.instance.isMutable()) {
                    statusBuilder.copyOnWrite();
                }

                PointingInfo status = (PointingInfo) statusBuilder.instance;
                FieldInfo2 satellitePointingProtoConverter = PointingInfo.converter;
                direction.getClass();
                status.destination = direction;
                status.state |= 2;
                satellitePointingInfoUpdater2.pointingInfo = (PointingInfo) statusBuilder.build();

                LatLng latLong1 = locationSample.position_;
                if (latLong1 == null) {
                    latLong1 = LatLng.defaultInstance;
                }

                Vector3 satelliteLocation = locationSample.velocity_;
                if (satelliteLocation == null) {
                    satelliteLocation = Vector3.defaultInstance;
                }

                // With a magnetic sensor the skew pair is (-y, x), otherwise (x, y); z is always
                // divided by the second member.
                boolean hasMagneticSensor = satellitePointingInfoUpdater2.hasMagneticSensor;
                double x = satelliteLocation.x_;
                double y = satelliteLocation.y_;
                double z = satelliteLocation.z_;
                double skewLatitude = hasMagneticSensor ? -y : x;
                double skewLongitude = hasMagneticSensor ? x : y;

                // The second atan still divides by the pre-update skewLongitude, reassigned only
                // after it; e.g. no magnetic sensor and vector (1, 1, 0) give atan(1/1) = 45 and
                // atan(0/1) = 0, turning direction (120, 45) into (75, 45). Double division by
                // zero does not throw: a nonzero numerator gives an infinity that atan maps to
                // plus or minus 90.
                skewLatitude = Math.toDegrees(Math.atan((skewLatitude) / skewLongitude));
                skewLongitude = Math.toDegrees(Math.atan((z) / skewLongitude));

                SatellitePointingInfoUpdater.LOGGER.atInfo()
                        .with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")
                        .withSourceLocation("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                                "virtualizeSatelliteDirection",
                                589,
                                "SatellitePointingInfoUpdater.java").log("antenna skew %f, %f", skewLatitude, skewLongitude);

                // The corrected direction subtracts the two skew angles from the stored azimuth
                // and elevation.
                MessageBuilder directionBuilder = LatLng.defaultInstance.newBuilder();
                if (!directionBuilder.instance.isMutable()) {
                    directionBuilder.copyOnWrite();
                }

                ((LatLng)directionBuilder.instance).latitude_ = (latLong1.latitude_ - skewLatitude);
                if (!directionBuilder.instance.isMutable()) {
                    directionBuilder.copyOnWrite();
                }

                ((LatLng)directionBuilder.instance).longitude_ = (latLong1.longitude_ - skewLongitude);

                LatLng virtualDirection = (LatLng) directionBuilder.build();
                // Runs on the updater's own executor; submitAsync's future completes when the
                // task's returned future does.
                future1 = Futures.submitAsync(new SwitchingAsyncTask(satellitePointingInfoUpdater2, virtualDirection, 1, null), satellitePointingInfoUpdater2.executor);
            }

            futures.add(future1);
        }

        // RecoveryCallable with mode 4 runs on the main executor only after every updater future
        // succeeds.
        return Futures.whenAllSucceed(futures).call(new RecoveryCallable(4), this.mainExecutor);
    }

    /**
     * Fetches on the background executor, runs the next step on the main executor and the last
     * back on the background executor, passing the service to the first and last steps; failures
     * of the chain are logged, not thrown to the caller.
     */
    final public void registerConfigListener(ISatelliteConfigService configService) {
        ListenableFuture futureData = Futures.submit(new SwitchingCallable(configService, 0), this.backgroundExecutor);
        futureData = FutureTransforms.from(futureData);

        futureData = FutureChains.transformAsync(futureData, new DispatchingAsyncFunction(this, 15), this.mainExecutor);
        futureData = FutureChains.transform(futureData, new SwitchCallback(this, configService, 5, null), this.backgroundExecutor);

        FutureProcessor.logOnFailureAsync(futureData, "failed to get config and register listener");
    }

}
