package unnamed;

import android.os.IInterface;

/**
 * The sender and receiver must agree on one transaction code per method.
 */
public interface SatelliteConfigListener extends IInterface {
    void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig satellitePointingConfig);

    void onModemConfigChanged(SatelliteModemConfig satelliteModemConfig);

    void onPersistentLoggingStateChanged(boolean z);

    void onReset();

    void onSatelliteSupportedStateChanged(boolean z);
}
