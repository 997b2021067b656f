package unnamed;

/**
 * The request DeviceProvisionedSettingsObserver runs on its satellite client's executor while
 * settings observer and callback registration is flagged on: kind 11 (a reset) asks whether
 * satellite is supported and hands the answer to onSatelliteSupportedStateChanged; any other kind
 * (a registration) asks whether satellite is provisioned, which unregisters the observer and its
 * callbacks once it is (SatelliteCallback's observer branches).
 */
final class ObserverRunnable implements Runnable {
    private final int kind;
    final DeviceProvisionedSettingsObserver observer;

    ObserverRunnable(DeviceProvisionedSettingsObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void run() {
        if (kind == 11) {
            observer.registrar.requestSupported(new SatelliteCallback(observer, 11));
            return;
        }
        observer.registrar.requestProvisioned(new SatelliteCallback(observer, kind));
    }
}
