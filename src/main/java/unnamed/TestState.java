package unnamed;

/**
 * The phases a speed test runner moves through. Callers map these by ordinal: 1 to 4 are
 * reported as preparing, downloading, uploading and completed progress, and 4, 5 and 6 as a
 * succeeded, cancelled and failed result, so the order must stay as declared.
 */
public enum TestState {
    NOT_STARTED,
    LOCATING_SERVER,
    DOWNLOADING,
    UPLOADING,
    COMPLETED,
    CANCELLED,
    FAILED
}
