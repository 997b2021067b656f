/*
 * Adds to EndSatelliteSessionReceiverComponent an inject method that takes an
 * EndSatelliteSessionReceiver.
 */
package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.EndSatelliteSessionReceiver;

public interface EndSatelliteSessionReceiverInjector extends EndSatelliteSessionReceiverComponent {
    void inject(EndSatelliteSessionReceiver receiver);
}
