/*
 * Gives a distance score for comparators. Variant 0 returns the absolute difference between the
 * target Location's longitude and a SatelliteCarrier's weight; for example, longitude 10 and
 * weight -5 give 15. Any other variant delegates to CbrsUtils.computeWeightedValue with a
 * Coordinate target and a CellProfile argument.
 */
package unnamed;

import android.location.Location;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.function.ToDoubleFunction;

	public final class LongitudeDistanceFunction implements ToDoubleFunction {

		private final int variant;
		public final Object target;

		public LongitudeDistanceFunction(Object target, int variant) {
			this.variant = variant;
			this.target = target;
		}

		@Override
		public final double applyAsDouble(Object obj) {
			if (this.variant != 0) {
				return CbrsUtils.computeWeightedValue((Coordinate) this.target, (CellProfile) obj);
			}

			// Longitude distance between the location and the satellite.
			Logger6 logger = SatelliteConfigService.logger;
			return Math.abs(((Location) this.target).getLongitude() - ((SatelliteCarrier) obj).weight);
		}
	}
