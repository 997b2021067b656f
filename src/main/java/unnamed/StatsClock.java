package unnamed;

import com.google.common.base.Ticker;

/**
 * A source of nanosecond readings for timers (Guava's Ticker under the name the stats code
 * extends): {@code now} is the reading; only differences between readings mean anything.
 */
public abstract class StatsClock extends Ticker {
    public abstract long now();

    @Override
    public final long read() {
        return now();
    }
}
