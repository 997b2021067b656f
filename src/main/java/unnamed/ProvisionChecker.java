package unnamed;

/**
 * The provision checker the satellite-supported helper holds; the helper stops it when it
 * unregisters its receivers.
 */
public interface ProvisionChecker {
    void stop();
}
