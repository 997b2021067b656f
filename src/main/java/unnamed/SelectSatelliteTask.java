/*
 * Callable that, once a location future and a region-config future have both finished, picks the
 * satellite for that location and publishes the resulting configuration. It keeps the region items
 * matching the location and takes the one whose longitude key is closest, then finds that item's
 * settings in the service's config list. Holding the service lock, it builds and stores a modem
 * config and notifies every listener. It then computes azimuth and elevation, builds and stores a
 * pointing config, queues pointing metrics and notifies the listeners again. The result is always
 * null; all output is through the service's fields, metrics and listeners.
 */
package unnamed;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import java.util.stream.Stream;

import java.util.Set;
import java.util.concurrent.Callable;
import com.google.common.util.concurrent.ListenableFuture;

public final class SelectSatelliteTask implements Callable {

    public final SatelliteConfigService service;
    public final ListenableFuture locationTask;
    public final ListenableFuture regionConfigTask;

    public SelectSatelliteTask(SatelliteConfigService service, ListenableFuture locationTask, ListenableFuture regionConfigTask) {
        this.service = service;
        this.locationTask = locationTask;
        this.regionConfigTask = regionConfigTask;
    }

    @Override
    public final Object call() throws Exception {

        // Both futures are read as already finished, so this callable is scheduled to run only
        // after both have completed.
        Location location = (Location) FutureResults.getDone(locationTask);
        SatelliteStatus regionConfig = (SatelliteStatus) FutureResults.getDone(regionConfigTask);

        Logger5 logger = SatelliteConfigService.logger;
        LoggingApi api = logger.atFine();
        LogMetadataKey configName = SatelliteTelephonyFlags.configName;
        ((LogBuilder) ((LogBuilder) api.with(configName, "SCONE_SATELLITE_LOG_CONFIG"))
                .withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                        "selectSatelliteForLocation", 230, "SatelliteConfigService.java"))
                .log("selectSatelliteForLocation: regionConfig=%s", regionConfig);

        SatelliteConfigService satelliteConfigService = this.service;
        // Location metrics go to the collector's executor, so recording them does not run on this
        // thread.
        if (FeatureFlags6.enableLocationMetrics()) {
            SconeSatelliteMetricsCollector stateHelper = satelliteConfigService.satelliteManager;
            stateHelper.executor.execute(new TaskRunnable3(stateHelper, location, 20));
        }

        Stream stream = Collection$_EL.stream(regionConfig.items);
        SatelliteCarrier selectedSatellite = (SatelliteCarrier) ((java.util.Optional<?>) stream
                .filter(new MatchPredicate(location, 1))
                .min(Comparator$_CC.comparingDouble(new ToDoubleKeyFunction(location, 0))))
                .orElseThrow((java.util.function.Supplier<RuntimeException>) new DefaultValueSupplier2(3));

        // The first settings entry matching the chosen item wins; when none matches, the call
        // throws via DefaultValueSupplier2(2) before any state is changed.
        SatelliteConfig settings = (SatelliteConfig) ((java.util.Optional<?>) Collection$_EL.stream(satelliteConfigService.settingsHelper.getConfigList().configs)
                .filter(new MatchPredicate(selectedSatellite, 0))
                .findFirst())
                .orElseThrow((java.util.function.Supplier<RuntimeException>) new DefaultValueSupplier2(2));

        ((LogBuilder) ((LogBuilder) logger.atFine().with(SatelliteTelephonyFlags.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                .withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                        "selectSatelliteForLocation", 251, "SatelliteConfigService.java"))
                .log("closestSatellite: { %s\n}\nselectedAntenna: { %s\n}", selectedSatellite, settings);

        // Both updates and their notifications happen under the service lock, so no other thread
        // holding that lock sees the new modem config paired with the old pointing config.
        synchronized (satelliteConfigService.lock) {
            StringUtils.s(selectedSatellite.tags.size() > 0, "earfcns are empty");

            // The modem config takes the item's name, priority and tags, and a one-element list
            // holding settings.version.
            SatelliteModemConfig modemConfig = new SatelliteModemConfig(
                    selectedSatellite.name,
                    selectedSatellite.priority,
                    selectedSatellite.tags,
                    ImmutableLists.of(Integer.valueOf(settings.version))
            );

            ((LogBuilder) ((LogBuilder) logger.atInfo().with(configName, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                            "updateCurrentSatelliteModemConfig", 309, "SatelliteConfigService.java"))
                    .log("updateCurrentSatelliteModemConfig: %s", modemConfig);
            // Stored before notifying, so each listener receives the new value.
            satelliteConfigService.satelliteStarter = modemConfig;

            // A RemoteException from one listener is logged at severe level, and the loop goes on
            // to the remaining listeners.
            for (SatelliteConfigListener listener : (Set<SatelliteConfigListener>) satelliteConfigService.listeners) {
                try {
                    // Lets the compiler accept the RemoteException handler below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.onModemConfigChanged(satelliteConfigService.satelliteStarter);
                } catch (RemoteException e) {
                    SupportUtils.logError(SatelliteConfigService.logger.atSevere().with(SatelliteTelephonyFlags.configName, "SCONE_SATELLITE_LOG_CONFIG"),
                            "listener.onCurrentSatelliteModemConfigChanged failed",
                            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                            "updateCurrentSatelliteModemConfig",
                            (char) 315,
                            "SatelliteConfigService.java",
                            e);
                }
            }

            // Pointing angles come from the device location and the selected item's weight.
            AzimuthElevation azimuthElevation = PointingDirectionCalculator.calculateAzimuthElevation(location, selectedSatellite.weight);

            StringUtils.s(azimuthElevation.isValid(), "invalid satellite for current location");

            // A missing qualityMetrics falls back to the default instance, so the fields read
            // below are never read through null.
            SignalMetrics ntnConfig = settings.qualityMetrics == null ? SignalMetrics.DEFAULT_INSTANCE : settings.qualityMetrics;

            // x, y and z are taken from signalStrength, signalQuality and noiseLevel, in that
            // order.
            CartesianCoordinates3D peakDirection = new CartesianCoordinates3D(
                    ntnConfig.signalStrength,
                    ntnConfig.signalQuality,
                    ntnConfig.noiseLevel
            );

            // The antenna pairs the settings version with the peak direction and with the mode
            // number converted by fromNumber.
            Antenna antennaConfig = new Antenna(
                    settings.version,
                    peakDirection,
                    ManagedConfigurationGrpc.fromNumber(settings.mode)
            );

            // Elevation is passed before azimuth, and both double values are narrowed to float.
            SatellitePointingConfig pointingConfig = new SatellitePointingConfig(
                    (float) azimuthElevation.elevation,
                    (float) azimuthElevation.azimuth,
                    antennaConfig
            );

            ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().with(SatelliteTelephonyFlags.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                    .withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                            "updateCurrentSatellitePointingConfig", 292, "SatelliteConfigService.java"))
                    .log("updateCurrentSatellitePointingConfig: %s", pointingConfig);
            satelliteConfigService.configRepository = pointingConfig;
            SconeSatelliteMetricsCollector stateHelper = satelliteConfigService.satelliteManager;
            // The metrics read the angles back from the stored config, so they record the
            // float-rounded values widened to double.
            double azimuth = pointingConfig.azimuth;
            double elevation = pointingConfig.elevation;
            stateHelper.executor.execute(new PointingMetricsRunnable(stateHelper, azimuth, elevation));

            // Listeners get the pointing config just stored; a failure in one is logged and does
            // not stop the others.
            for (SatelliteConfigListener listener : (Set<SatelliteConfigListener>) satelliteConfigService.listeners) {
                try {
                    // Lets the compiler accept the RemoteException handler below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    listener.onCurrentSatellitePointingConfigChanged(satelliteConfigService.configRepository);
                } catch (RemoteException e) {
                    SupportUtils.logError(SatelliteConfigService.logger.atSevere().with(SatelliteTelephonyFlags.configName, "SCONE_SATELLITE_LOG_CONFIG"),
                            "listener.onCurrentSatellitePointingConfigChanged failed",
                            "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
                            "updateCurrentSatellitePointingConfig",
                            (char) 300,
                            "SatelliteConfigService.java",
                            e);
                }
            }

            // Callers get null; the effects are the stored configs, the queued metrics and the
            // listener calls.
            return null;
        }
    }
}
