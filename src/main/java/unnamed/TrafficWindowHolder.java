/*
 * Process-wide singleton holding one mutable SlidingWindowLimiter slot, which stays null until
 * assigned.
 */
package unnamed;

public final class TrafficWindowHolder {

    public static final TrafficWindowHolder instance = new TrafficWindowHolder();
    public SlidingWindowLimiter windowLimiter;

    private TrafficWindowHolder() {
    }
}
