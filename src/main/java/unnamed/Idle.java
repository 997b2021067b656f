/*
 * A singleton MetricEvent for the idle case; the private constructor keeps INSTANCE the sole
 * instance.
 */
package unnamed;

public final class Idle extends MetricEvent {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(null);
    }
}
