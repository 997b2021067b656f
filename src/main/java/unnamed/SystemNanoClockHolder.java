package unnamed;

/**
 * The system clock: a StatsClock over System.nanoTime, so
 * it serves both as Guava's system Ticker (Stopwatch) and as the stats code's clock.
 */
public final class SystemNanoClockHolder {

    public static final StatsClock a = new SystemNanoClock();

    private SystemNanoClockHolder() {}
}
