/*
 * Declares a single inject method that takes a ConnectivityHealthTestReceiver.
 */
package unnamed;

import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage.ConnectivityHealthTestReceiver;

public interface TestReceiverCallback {

    void inject(ConnectivityHealthTestReceiver receiver);
}
