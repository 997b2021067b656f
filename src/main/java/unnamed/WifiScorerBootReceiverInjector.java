package unnamed;

import com.google.android.apps.scone.wifiscorer.BootReceiver;

/**
 * An entry point of the application's component: i injects a BootReceiver's fields.
 */
public interface WifiScorerBootReceiverInjector extends BootCallback, BootReceiverListener {
    void i(BootReceiver receiver);

    @Override
    default void onBootReceived(BootReceiver receiver) {
        i(receiver);
    }
}
