package unnamed;

/** A running scan that can be stopped. */
public interface ScanSession {
    void stop();
}
