package unnamed;

/**
 * How the pointing UI rates the satellite signal it shows: acceptable, or too weak, when the user
 * is prompted to point better. ACCEPTABLE also stands while no satellite signal is available.
 */
public enum PointingSignalQuality {
    ACCEPTABLE,
    NO_SIGNAL,
    LOW_SIGNAL
}
