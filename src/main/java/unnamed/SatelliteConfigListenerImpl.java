/*
 * Receives the listener transactions: onTransact unpacks each code's arguments from the incoming
 * parcel and, for pointing config updates, passes the result to the owning configuration manager.
 * The manager's converted config is stored first and its callbacks are notified afterwards.
 */
package unnamed;

import android.os.Parcel;

import java.util.Optional;

public final class SatelliteConfigListenerImpl extends BinderStubBase implements SatelliteConfigListener {
    /**
     * Owner whose stored configuration and callbacks are updated on each pointing config change.
     */
    final PixelSatelliteConfigurationManager manager;

    public SatelliteConfigListenerImpl(PixelSatelliteConfigurationManager pixelSatelliteConfigurationManagerImpl) {
        // This descriptor must match the one SatelliteConfigListenerProxy sends, so both sides
        // agree on the interface.
        super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
        this.manager = pixelSatelliteConfigurationManagerImpl;
    }

    @Override
    public final void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig satellitePointingConfig) {
        // A null config is logged and dropped, and the stored configuration stays as it was.
        if (satellitePointingConfig == null) {
            ((LogRecord) ((LogRecord) PixelSatelliteConfigurationManager.logger.atWarning()).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$SatelliteConfigListenerImpl", "onCurrentSatellitePointingConfigChanged", 196, "PixelSatelliteConfigurationManagerImpl.java")).log("config is null");
            return;
        }
        PixelSatelliteConfigurationManager pixelSatelliteConfigurationManagerImpl = this.manager;
        // The converted config is stored before the callbacks run, so they see the new value.
        // notifyCallbacks returns a future whose failure is only logged.
        pixelSatelliteConfigurationManagerImpl.configuration = Optional.of(PixelSatelliteConfigurationManager.convertSatellitePointingConfig(satellitePointingConfig));
        Checks.logOnFailure(pixelSatelliteConfigurationManagerImpl.notifyCallbacks(), "failed to notify callback");
    }

    @Override
    public final void onModemConfigChanged(SatelliteModemConfig satelliteModemConfig) {
    }

    @Override
    public final void onPersistentLoggingStateChanged(boolean z) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSatelliteSupportedStateChanged(boolean z) {
    }

    @Override
    public final void onSatelliteMetricsSnapshotRequested() {
    }

    /**
     * Codes follow the proxy: 1 modem config, 2 pointing config, 3 metrics snapshot request, 4
     * supported state, 5 persistent logging, 6 reset. Only code 2 dispatches. The others read and
     * check their arguments and then stop. Unknown codes return false.
     */
    @Override
    protected final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Each case with arguments reads them in the order the sending side writes them, then
        // checks the parcel for leftover data.
        switch (i) {
            case 1: {
                SatelliteModemConfig satelliteModemConfig = (SatelliteModemConfig) ParcelHelper.readTypedObject(parcel, SatelliteModemConfig.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 2: {
                SatellitePointingConfig satellitePointingConfig = (SatellitePointingConfig) ParcelHelper.readTypedObject(parcel, SatellitePointingConfig.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                onCurrentSatellitePointingConfigChanged(satellitePointingConfig);
                break;
            }
            case 3:
            case 6:
                break;
            case 4: {
                // Reads back the int, 1 or 0, that the proxy writes for a boolean.
                ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 5: {
                ParcelHelper.readBoolean(parcel);
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            case 7: {
                // Code 7 carries a single int argument.
                parcel.readInt();
                ParcelHelper.enforceNoDataAvail(parcel);
                break;
            }
            default:
                return false;
        }
        // Every recognized code writes a no-exception header into the reply parcel before
        // returning true.
        parcel2.writeNoException();
        return true;
    }
}
