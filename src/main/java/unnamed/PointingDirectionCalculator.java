package unnamed;

import android.location.Location;

/**
 * Used to calculate the azimuth angle and elevation angle on Earth towards a geostationary
 * satellite.
 */
public final class PointingDirectionCalculator {

	private static final Logger6 logger =
			Logger6.m(
					"com/google/android/apps/scone/satellite/configservice/PointingDirectionCalculator");

	/** Largest great-circle angle in radians for which a pointing direction is calculated. */
	private static final double GEOSYNCHRONOUS_ANGLE = 1.419;

	/** Equatorial radius of the Earth in kilometres. */
	private static final double EARTH_EQUATOR_RADIUS = 6378.0;

	/** Radians in one degree. */
	private static final double RADIANS_PER_DEGREE = 0.017453292519943295;

	/**
	 * Calculates an azimuth angle and an elevation angle looking towards a geosynchronous orbit
	 * position.
	 *
	 * @param groundLocation the location from which the antenna is pointing
	 * @param satelliteLongitude the longitude of the satellite's geosynchronous orbit position in
	 *     degrees
	 */
	public static AzimuthElevation calculateAzimuthElevation(
			Location groundLocation, double satelliteLongitude) {
		double groundLatDegrees = groundLocation.getLatitude();
		double groundLonDegrees = groundLocation.getLongitude();
		((kkm) ((kkm) logger.c())
				.j("com/google/android/apps/scone/satellite/configservice/PointingDirectionCalculator",
						"calculateAzimuthElevation", 65, "PointingDirectionCalculator.java"))
				.L(
						"calculateAzimuthElevation: obsLat=%f, obsLng=%f, satLng=%f",
						groundLatDegrees, groundLonDegrees, satelliteLongitude);

		// Returned with NaN angles when an input is outside its degree range or the satellite is
		// too far around the Earth. NaN coordinates pass the range check but produce NaN angles,
		// which the check at the end catches.
		AzimuthElevation azimuthElevation = new AzimuthElevation();

		// Check the latitude, longitude and satellite longitude are valid in degrees before doing
		// the calculation.
		if (!(groundLatDegrees < -90
				|| groundLatDegrees > 90
				|| groundLonDegrees < -180
				|| groundLonDegrees > 180
				|| satelliteLongitude < -180
				|| satelliteLongitude > 180)) {

			double groundLonDegiff = groundLonDegrees - satelliteLongitude;
			double groundLatRadians = groundLatDegrees * RADIANS_PER_DEGREE;
			double groundLonDegDiffRadians = groundLonDegiff * RADIANS_PER_DEGREE;
			double cosProduct = Math.cos(groundLonDegDiffRadians) * Math.cos(groundLatRadians);
			// cosProduct is the cosine of the great-circle angle to the sub-satellite point.
			// Directly below the satellite it is 1, so gcAng is 0. At 0 gcAng becomes PI/2,
			// and below 0 it is larger than PI/2, so both are rejected.
			double gcAng = Math.atan2(Math.sqrt(1 - cosProduct * cosProduct), cosProduct);
			((kkm) ((kkm) logger.c())
					.j("com/google/android/apps/scone/satellite/configservice/PointingDirectionCalculator",
							"calculateAzimuthElevation", 87, "PointingDirectionCalculator.java"))
					.L(
							"gcAng=%f, lonDist=%f, groundLatRadians=%f",
							gcAng, groundLonDegDiffRadians, groundLatRadians);
			// 1.419 rad is about 81.3 degrees. Beyond that, both angles stay NaN.
			if (gcAng < GEOSYNCHRONOUS_ANGLE) {
				double azimuthRadians =
						Math.atan(Math.tan(groundLonDegDiffRadians) / Math.sin(groundLatRadians));
				// Only northern points add PI. For example, a longitude difference of 0 gives
				// atan(0) = 0, so the azimuth becomes 180 degrees.
				if (groundLatRadians >= 0) {
					azimuthRadians += Math.PI;
				}
				// normalize between 0-2*PI
				int azimuthRadsTotal = (int) Math.floor(azimuthRadians / 2 / Math.PI);
				// Whole turns are counted by rounding down. For example, 7.0 rad holds 1 turn and
				// becomes about 0.717, while 4.0 rad holds none and is kept as it is.
				double azimuthRadiansNew = azimuthRadians - 2 * azimuthRadsTotal * Math.PI;
				azimuthElevation.azimuth = azimuthRadiansNew / RADIANS_PER_DEGREE;

				// This is the law of cosines, with 42164 as the satellite's distance from Earth's
				// centre. At gcAng 0 the result is 42164 - 6378 = 35786.
				double obsSat = Math.sqrt(42164 * 42164 + EARTH_EQUATOR_RADIUS * EARTH_EQUATOR_RADIUS
						- 2 * EARTH_EQUATOR_RADIUS * 42164 * Math.cos(gcAng));
				// This is the cosine of the zenith angle. At gcAng 0 it is exactly 1, so the
				// zenith angle is 0 and the elevation is 90 degrees.
				double zSatCalc = (Math.pow(42164, 2) - Math.pow(obsSat, 2) - Math.pow(EARTH_EQUATOR_RADIUS, 2))
						/ 2 / EARTH_EQUATOR_RADIUS / obsSat;
				// abs keeps the square root defined when rounding pushes zSatCalc just past 1.
				double zenithAngleRadians = Math.atan(Math.sqrt(Math.abs(1 - zSatCalc * zSatCalc)) / zSatCalc);
				double elevationRadians = Math.PI / 2 - zenithAngleRadians;
				double elevationDegrees = elevationRadians / RADIANS_PER_DEGREE;
				azimuthElevation.elevation = elevationDegrees;
			}
		}
		// If either angle is NaN, both are cleared, so callers only ever see one invalid state.
		if (Double.isNaN(azimuthElevation.azimuth) || Double.isNaN(azimuthElevation.elevation)) {
			azimuthElevation.azimuth = Double.NaN;
			azimuthElevation.elevation = Double.NaN;
		}
		((kkm) ((kkm) logger.c())
				.j("com/google/android/apps/scone/satellite/configservice/PointingDirectionCalculator",
						"calculateAzimuthElevation", 119, "PointingDirectionCalculator.java"))
				.r(azimuthElevation);

		return azimuthElevation;
	}
}
