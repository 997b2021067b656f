/*
 * Single-method callback that hands a BootReceiver instance to its implementer.
 */
package unnamed;

import com.google.android.apps.scone.wifiscorer.BootReceiver;

public interface BootCallback {
    void onBootReceived(BootReceiver monitor);
}
