package unnamed;

/** The binding of the satellite callbacks (ComponentFactory3 kind 11). */
public interface SatelliteCallbacksFactory extends Provider2<SatelliteCallbacks> {
}
