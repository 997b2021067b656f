package unnamed;

/** The callbacks the older graph's satellite event dispatcher is built with (ComponentFactory3 kind 11). */
public interface SatelliteCallbacks {
}
