/*
 * Holds one rate in megabits per second, fixed at construction and returned unchanged by
 * megabitsPerSecond().
 */
package unnamed;

/** A measured transfer rate. */
public final class Bandwidth {
    private final double megabitsPerSecond;

    public Bandwidth(double megabitsPerSecond) {
        this.megabitsPerSecond = megabitsPerSecond;
    }

    public final double megabitsPerSecond() {
        return this.megabitsPerSecond;
    }
}
