package unnamed;

import java.time.Duration;

/**
 * An atom together with the elapsed time at which it was recorded.
 */
record TimedAtom(Duration elapsedTime, Object atom) {}
