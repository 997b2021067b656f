package unnamed;

/**
 * A speed test stopped because it went past one of its limits: the speed test service reports it
 * as the threshold-exceeded result rather than diagnosing the network.
 */
public final class ThresholdExceededException extends Exception {

    public ThresholdExceededException(String message) {
        super(message);
    }
}
