package unnamed;

import com.google.android.apps.scone.satellite.watchui.ongoingactivity.receiver.OAReceiver;

/**
 * Entry point of the application component that fills the ongoing-activity receiver's fields.
 */
public interface OAReceiverInjector {
    void inject(OAReceiver receiver);
}
