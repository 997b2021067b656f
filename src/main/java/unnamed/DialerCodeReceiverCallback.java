/*
 * Single-method callback that receives a DialerCodeReceiver.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.DialerCodeReceiver;

public interface DialerCodeReceiverCallback {
    public void onReceive(DialerCodeReceiver receiver);
}
