package unnamed;

import java.util.Locale;

/**
 * Container representing an azimuth angle and an elevation angle in degrees.
 */
public final class AzimuthElevation {

		/** Azimuth angle in degrees, or Double.NaN if the value is invalid. */
		double azimuth;

		/** Elevation angle in degrees, or Double.NaN if the value is invalid. */
		double elevation;

		/**
		 * Both angles start as NaN, so isValid() stays false until a calculation assigns both.
		 */
		public AzimuthElevation() {
			azimuth = Double.NaN;
			elevation = Double.NaN;
		}

		/** Returns true if both values are set to valid values. */
		public final boolean isValid() {
			return !Double.isNaN(azimuth) && !Double.isNaN(elevation);
		}

		@Override
		public final String toString() {
			return String.format(
					Locale.ENGLISH, "[azimuth=%f, elevation=%f]", azimuth, elevation);
		}
}
