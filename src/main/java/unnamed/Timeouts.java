/*
 * Shared durations: a five-minute retry interval, a five-minute idle timeout and a thirty-second
 * short timeout.
 */
package unnamed;

import java.time.Duration;

public final class Timeouts {

	public static final Duration retryInterval = Duration.ofMinutes(5);
	public static final Duration idleTimeout = Duration.ofMinutes(5);
	public static final Duration shortTimeout = Duration.ofSeconds(30);
}
