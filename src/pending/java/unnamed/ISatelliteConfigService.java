package unnamed;

import android.os.IInterface;

/**
 * Only getPointingConfig returns data; the other calls return nothing.
 */
public interface ISatelliteConfigService extends IInterface {
    void clear();

    SatellitePointingConfig getPointingConfig();

    void registerListener(SatelliteConfigListener satelliteConfigListener);

    void unregisterListener(SatelliteConfigListener satelliteConfigListener);
}
