package unnamed;

/**
 * The provision checker the satellite-supported helper holds: the helper's receiver registration
 * starts it (when it tracks satellite-supported carrier ids; ReceiverRegistrar) and stops it when
 * it unregisters its receivers.
 */
public interface ProvisionChecker {
    void register();

    void stop();
}
