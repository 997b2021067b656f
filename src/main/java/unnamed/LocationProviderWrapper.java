/*
 * Gets the last known fused location as a ListenableFuture. It builds a last-location request with
 * no age limit, sends it through FusedLocationClient as a feature API call, and turns the
 * resulting task into a future. That future is mapped by ParisResultMapper variant 9; any
 * Exception up to that point is handled by an AsyncDispatchFunction fallback, and the outcome is
 * mapped again by ParisResultMapper variant 10. Every step runs on the injected executor.
 */
package unnamed;

import android.location.LocationManager;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LastLocationRequest;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

/**
 * Wraps the location manager and fused location manager to output the location.
 */
public final class LocationProviderWrapper {

	public static final Logger6 logger =
			Logger6.m(
					"com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper");
	/**
	 * Same instance as logger, not a separate logger.
	 */
	public static final Logger6 LOGGER = logger;
	private final Executor executor;
	private final FusedLocationClient locationClient;
	public final LocationManager locationManager;

	public LocationProviderWrapper(
			Executor executor,
			LocationManager locationManager,
			FusedLocationClient locationClient) {
		this.executor = executor;
		this.locationManager = locationManager;
		this.locationClient = locationClient;
	}

	/** Get the last fused location. */
	public final ListenableFuture getLastFusedLocation() {

		((kkm) ((kkm) logger.c())
				.j("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper",
						"getLastFusedLocation", 78, "LocationProviderWrapper.java"))
				.s("getLastFusedLocation");
		// The largest long value, so no cached location is rejected for its age and the check
		// below always passes.
		long maxUpdateAgeMillis = 9223372036854775807L;
		BuildInfo.G(maxUpdateAgeMillis > 0, "maxUpdateAgeMillis must be greater than 0");

		LastLocationRequest request = new LastLocationRequest(maxUpdateAgeMillis, 0, true, null);
		CsvParserConfig callBuilder = new CsvParserConfig((byte[]) null);
		callBuilder.value = new hgd(request, 7);
		callBuilder.index = 2414;
		callBuilder.locale = new Feature[]{LocationFeatures.lastLocationRequest};
		FeatureApiCall task = callBuilder.build();
		// The location task becomes a ListenableFuture so that it can be chained on executor
		// below.
		ListenableFuture locationFuture = FluentFuture.from(SconeUtil.wrapTask(locationClient.g(task)));

		// The catch wraps only the first mapping. An exception thrown by ParisResultMapper variant
		// 10 is not handled by the fallback.
		return kub.f(
				FutureCatchers.g(
						kub.f(locationFuture, new ParisResultMapper(9), executor),
						Exception.class,
						new AsyncDispatchFunction(this, 9),
						executor),
				new ParisResultMapper(10),
				executor
		);
	}
}
