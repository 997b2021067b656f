package unnamed;

/**
 * The speed-boost server refused the request's authentication (HTTP 403): SpeedBoostClient throws
 * it from startSpeedBoost and checkSpeedBoost, and SpeedBoostManager catches it.
 */
public final class SpeedBoostAuthException extends Exception {
}
