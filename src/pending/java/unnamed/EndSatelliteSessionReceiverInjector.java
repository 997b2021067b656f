package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.notification.EndSatelliteSessionReceiver;

public interface EndSatelliteSessionReceiverInjector {
    void inject(EndSatelliteSessionReceiver receiver);
}
