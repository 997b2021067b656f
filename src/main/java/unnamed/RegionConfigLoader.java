package unnamed;

/** A binding the older SatelliteConfigService (SatelliteConfigService2) holds; nothing calls it. */
public interface RegionConfigLoader {
}
