package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.EndSatelliteSessionReceiver;

/**
 * An entry point of the application's component: l injects a EndSatelliteSessionReceiver's fields.
 */
public interface emf extends EndSatelliteSessionReceiverInjector {
    void l(EndSatelliteSessionReceiver receiver);

    @Override
    default void inject(EndSatelliteSessionReceiver receiver) {
        l(receiver);
    }

    @Override
    default void injectEndSatelliteSessionReceiver(EndSatelliteSessionReceiver receiver) {
        l(receiver);
    }
}
