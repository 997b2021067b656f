/*
 * Declares a single method, injectEndSatelliteSessionReceiver, that receives the
 * EndSatelliteSessionReceiver instance to be injected.
 */
package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.EndSatelliteSessionReceiver;

public interface EndSatelliteSessionReceiverComponent {
    void injectEndSatelliteSessionReceiver(EndSatelliteSessionReceiver instance);
}
