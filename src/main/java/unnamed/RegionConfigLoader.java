package unnamed;

/** A binding the older SatelliteConfigService (SatelliteConfigService3) holds; nothing calls it. */
public interface RegionConfigLoader {
}
