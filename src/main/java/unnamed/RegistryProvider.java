package unnamed;

/** The binding of the registry a BandwidthMonitor reads (ComponentFactory kind 17). */
public interface RegistryProvider extends Provider2 {
}
