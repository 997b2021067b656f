/*
 * Contract for any object that supplies a SatelliteConfigList on demand.
 */
package unnamed;

public interface ConfigSource {
    SatelliteConfigList getConfigList();
}
