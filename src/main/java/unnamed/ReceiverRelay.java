package unnamed;

/** Takes the value a SatelliteRegistrationHolder hands on, before the holder's own onResult. */
public interface ReceiverRelay {
    void accept(Object value);
}
