/*
 * Combines two arguments in one of ten ways, chosen by the kind fixed at construction, so one
 * class can stand in for several BiFunction lambdas. Kinds outside 0 to 9 return the second
 * argument unchanged.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.function.BiFunction;

public final class BiFunctionDispatcher implements BiFunction<Object, Object, Object> {

	private final int kind;

	public BiFunctionDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object arg1, Object arg2) {
		switch (kind) {
			case 0: return Utils.combine(arg1, arg2);
			case 1: return Utils.combine(arg1, arg2);
			case 2: return Utils.combine(arg1, arg2);
			case 3: return Utils.combine(arg1, arg2);
			// Adds the two durations, so 30 s plus 45 s gives 75 s.
			case 4: return ((Duration) arg1).plus((Duration) arg2);
			case 5: {
				DataSource recoveryType = (DataSource) arg1;
				ArrayList list = (ArrayList) arg2;
				// Returns a new ArrayList holding the second argument's elements; the first
				// argument is only cast.
				return new ArrayList<>(list);
			}
			case 6: {
				Integer key = (Integer) arg1;
				Integer count = (Integer) arg2;
				// Counts occurrences: a null count starts at 1, and a count of 4 becomes 5. The
				// key plays no part.
				return count != null ? 1 + count.intValue() : 1;
			}
			// Sums the two longs; a null argument throws NullPointerException on unboxing.
			case 7: return Long.sum((Long) arg1, (Long) arg2);
			case 8: {
				String key = (String) arg1;
				Long value = (Long) arg2;
				LoggerFactory logger = SatelliteMetricsCollector.logger;
				return 0L;
			}
			case 9: {
				String key = (String) arg1;
				Integer value = (Integer) arg2;
				LoggerFactory logger = SatelliteMetricsCollector.logger;
				return -1;
			}
			default: return arg2;
		}
	}
}
