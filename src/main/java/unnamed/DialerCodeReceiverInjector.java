package unnamed;

import com.google.android.apps.scone.satellite.configservice.DialerCodeReceiver;

/**
 * An entry point of the application's component: k injects a DialerCodeReceiver's fields.
 */
public interface DialerCodeReceiverInjector extends DialerCodeReceiverCallback {
    void k(DialerCodeReceiver receiver);

    @Override
    default void onReceive(DialerCodeReceiver receiver) {
        k(receiver);
    }
}
