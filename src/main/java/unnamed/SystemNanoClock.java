/*
 * Supplies StatsClock readings from System.nanoTime, a monotonic nanosecond counter.
 */
package unnamed;

public final class SystemNanoClock extends StatsClock {

    @Override
    public final long now() {
        return System.nanoTime();
    }
}
