package unnamed;

/** Represents the satellite pointing state. */
public enum PointingState3 {
    UNKNOWN,

    FINDING_SATELLITE,

    GUIDING_TO_POINT,

    POINTING,

    GOOD_CONNECTION,

    NO_CONNECTION
}
