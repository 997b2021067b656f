/*
 * Binder stub that receives satellite config listener transactions. Transaction code 2 unparcels a
 * pointing config and passes it to `onCurrentSatellitePointingConfigChanged`. That handler
 * converts a non-null config, stores it on the owner and notifies the owner's callbacks. The other
 * codes have their payload read and dropped, and the other callback methods do nothing.
 */
package unnamed;

import android.os.Parcel;

import java.util.Optional;

public final class SatelliteConfigListenerStub extends RemoteInterfaceStub implements SatelliteConfigListener {

	/**
	 * Must be set before a non-null pointing config arrives, because the change handler writes
	 * through it. The no-argument constructor leaves it null.
	 */
	PixelSatelliteConfigurationManager owner;

	public SatelliteConfigListenerStub() {
		super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
	}

	public SatelliteConfigListenerStub(PixelSatelliteConfigurationManager owner) {
		super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
		this.owner = owner;
	}

	@Override
	public final void onModemConfigChanged(SatelliteModemConfig modemConfig) {
	}

	@Override
	public final void onCurrentSatellitePointingConfigChanged(SatellitePointingConfig pointingConfig) {
		if (pointingConfig == null) {
			PixelSatelliteConfigurationManager.logger.atWarning().withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/pixel/PixelSatelliteConfigurationManagerImpl$SatelliteConfigListenerImpl", "onCurrentSatellitePointingConfigChanged", 194, "PixelSatelliteConfigurationManagerImpl.java").log("config is null");
		} else {
			// Replaces any earlier configuration with the converted one.
			owner.configuration = Optional.of(PixelSatelliteConfigurationManager.convertSatellitePointingConfig(pointingConfig));
			// A failed notification is only logged; it is not rethrown to the caller.
			FutureProcessor.logOnFailureAsync(owner.notifyCallbacks(), "failed to notify callback");
		}
	}

	@Override
	public final void onPersistentLoggingStateChanged(boolean enabled) {
	}

	@Override
	public final void onSatelliteMetricsSnapshotRequested() {
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final void onSatelliteSupportedStateChanged(boolean available) {
	}

	@Override
	protected final boolean handleTransaction(int code, Parcel data, Parcel reply) {
		// Code 1 reads a modem config and ignores it, and code 2 dispatches the pointing config.
		// Codes 4, 5 and 7 consume their payload, while 3 and 6 carry none.
		switch (code) {
			case 1: {
				SatelliteModemConfig modemConfig = (SatelliteModemConfig) ParcelUtils.readParcelable(data, SatelliteModemConfig.CREATOR);
				ParcelUtils.enforceNoDataAvail(data);
				break;
			}

			case 2: {
				SatellitePointingConfig pointingConfig = (SatellitePointingConfig) ParcelUtils.readParcelable(data, SatellitePointingConfig.CREATOR);
				ParcelUtils.enforceNoDataAvail(data);
				onCurrentSatellitePointingConfigChanged(pointingConfig);
				break;
			}

			case 4: {
				ParcelUtils.readException(data);
				ParcelUtils.enforceNoDataAvail(data);
				break;
			}

			case 5: {
				ParcelUtils.readException(data);
				ParcelUtils.enforceNoDataAvail(data);
				break;
			}

			case 7: {
				int i = data.readInt();
				ParcelUtils.enforceNoDataAvail(data);
				break;
			}

			case 3:
			case 6: {
				break;
			}

			default:
				// For an unknown code, no reply is written and false is returned.
				return false;
		}
		// Every handled code replies with a no-exception header.
		reply.writeNoException();
		return true;
	}
}
