/*
 * Holds an enabled flag with its millisecond timestamp; no behavior.
 */
package unnamed;

public final class TimestampedFlag {
	
	long timestampMillis;

	boolean enabled;
}
