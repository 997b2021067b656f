/*
 * Picks a satellite for the device's location and publishes its modem and pointing configurations.
 * call() reads a location and a region config from two futures. It keeps the region items that
 * pass a location filter, chooses the one whose longitude weight is nearest, and finds the first
 * matching antenna config. Under service.lock it stores the modem config and notifies listeners,
 * then calculates azimuth and elevation, stores the pointing config and notifies listeners again.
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
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

	public final class SatelliteSelectionTask implements Callable {
		public final SatelliteConfigService service;
		public final ListenableFuture locationFuture;
		public final ListenableFuture configFuture;

		public SatelliteSelectionTask(SatelliteConfigService service, ListenableFuture locationFuture, ListenableFuture configFuture) {
			this.service = service;
			this.locationFuture = locationFuture;
			this.configFuture = configFuture;
		}

		@Override
		public final Object call() throws Exception {
			// Both values are obtained before any selection work, so call() depends on both
			// futures.
			Location location = (Location) FutureUtils2.x(locationFuture);
			SatelliteStatus regionConfig = (SatelliteStatus) FutureUtils2.x(configFuture);
			Logger5 logger = SatelliteConfigService.logger;

			((kkm) ((kkm) logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j(
							"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
							"selectSatelliteForLocation",
							288,
							"SatelliteConfigService.java")).v("selectSatelliteForLocation: regionConfig=%s", regionConfig);

			SatelliteConfigService service = this.service;
			if (FeatureFlags6.enableLocationMetrics()) {
				SconeSatelliteMetricsCollector satelliteManager = service.satelliteManager;
				// Location metrics are posted to the collector's executor instead of being
				// recorded on this thread.
				satelliteManager.executor.execute(new TaskRunnable3(satelliteManager, location, 20));
			}
			Stream stream = Collection$_EL.stream(regionConfig.items)
					.filter(new SwitchPredicate2(location, 5));
			// Chooses the minimum absolute difference between the location's longitude and each
			// item's weight. For example, at longitude 20, weights 15 and 30 score 5 and 10, so 15
			// wins. If no item passes the filter, SupplierDispatch variant 3 supplies the
			// exception that is thrown.
			SatelliteCarrier closestSatellite = (SatelliteCarrier) ((java.util.Optional<?>) stream
					.min(Comparator$_CC.comparingDouble(new LongitudeDistanceFunction(location, 0))))
					.orElseThrow((java.util.function.Supplier<RuntimeException>) new SupplierDispatch(3));
			// Takes the first antenna config that SwitchPredicate2 variant 6 accepts for the
			// chosen satellite. If none matches, the exception comes from SupplierDispatch variant
			// 4.
			SatelliteConfig satelliteConfig = (SatelliteConfig)
					((java.util.Optional<?>) Collection$_EL.stream(service.settingsHelper.getConfigList().configs)
							.filter(new SwitchPredicate2(closestSatellite, 6))
							.findFirst())
							.orElseThrow((java.util.function.Supplier<RuntimeException>) new SupplierDispatch(4));
			((kkm) ((kkm) logger.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j(
							"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
							"selectSatelliteForLocation",
							309,
							"SatelliteConfigService.java")).G(
							"closestSatellite: { %s\n}\nselectedAntenna: { %s\n}",
							closestSatellite,
							satelliteConfig);
			// The modem update, the pointing calculation and the two rounds of listener callbacks
			// all run while this lock is held.
			synchronized (service.lock) {
				StringUtils.s(closestSatellite.tags.size() > 0, "earfcns are empty");
				SatelliteModemConfig modemConfig = new SatelliteModemConfig(closestSatellite.name, closestSatellite.priority,
						closestSatellite.tags, ImmutableList.of(satelliteConfig.version));
				((kkm) ((kkm) logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j(
								"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
								"updateCurrentSatelliteModemConfig",
								367,
								"SatelliteConfigService.java")).v("updateCurrentSatelliteModemConfig: %s", modemConfig);
				service.satelliteStarter = modemConfig;
				// Each listener's RemoteException is logged and the loop continues, so one failed
				// listener does not stop the others.
				for (SatelliteConfigListener listener : (Set<SatelliteConfigListener>) service.listeners) {
					try {
						listener.onModemConfigChanged(service.satelliteStarter);
					} catch (RemoteException e) {
						ErrorLogger.logWithCause(
								logger.g().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
								"listener.onCurrentSatelliteModemConfigChanged failed",
								"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
								"updateCurrentSatelliteModemConfig",
								'\u0175',
								"SatelliteConfigService.java",
								e);
					}
				}

				// The same weight used for distance ranking is passed as the satellite's orbital
				// longitude.
				AzimuthElevation azimuthElevation =
						PointingDirectionCalculator.calculateAzimuthElevation(location, closestSatellite.weight);
				// If this check fails, satelliteStarter has already been replaced and listeners
				// told of the modem change, while configRepository keeps its previous value.
				StringUtils.s(azimuthElevation.isValid(), "invalid satellite for current location");
				// A null qualityMetrics falls back to SignalMetrics.DEFAULT_INSTANCE for the
				// antenna direction.
				SignalMetrics direction = satelliteConfig.qualityMetrics == null
						? SignalMetrics.DEFAULT_INSTANCE : satelliteConfig.qualityMetrics;
				// Elevation comes first, then azimuth, both narrowed from double to float.
				SatellitePointingConfig pointingConfig = new SatellitePointingConfig
						((float) azimuthElevation.elevation, (float) azimuthElevation.azimuth,
								new Antenna(satelliteConfig.version,
										new CartesianCoordinates3D(direction.signalStrength, direction.signalQuality, direction.noiseLevel),
										ManagedConfigurationGrpc.fromNumber(satelliteConfig.mode)));
				((kkm) ((kkm) logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j(
								"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
								"updateCurrentSatellitePointingConfig",
								350,
								"SatelliteConfigService.java")).v("updateCurrentSatellitePointingConfig: %s", pointingConfig);
				service.configRepository = pointingConfig;
				SconeSatelliteMetricsCollector metricsCollector = service.satelliteManager;
				double azimuth = pointingConfig.azimuth;
				double elevation = pointingConfig.elevation;
				// The values read back from pointingConfig are the float-narrowed ones, not the
				// original doubles.
				metricsCollector.executor.execute(new PointingMetricsRunnable(metricsCollector, azimuth, elevation));
				for (SatelliteConfigListener listener : (Set<SatelliteConfigListener>) service.listeners) {
					try {
						listener.onCurrentSatellitePointingConfigChanged(service.configRepository);
					}
					catch (RemoteException e) {
						ErrorLogger.logWithCause(
								logger.g().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"),
								"listener.onCurrentSatellitePointingConfigChanged failed",
								"com/google/android/apps/scone/satellite/configservice/SatelliteConfigService",
								"updateCurrentSatellitePointingConfig",
								'\u0166',
								"SatelliteConfigService.java",
								e);
					}
				}

				// The result is always null; callers get the outcome through the service fields
				// and the listener callbacks.
				return null;
			}
		}
	}
