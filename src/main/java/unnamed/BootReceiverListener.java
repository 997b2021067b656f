/*
 * Single-method callback interface that is handed a BootReceiver instance.
 */
package unnamed;

import com.google.android.apps.scone.wifiscorer.BootReceiver;

public interface BootReceiverListener {
   void onBootReceived(BootReceiver receiver);
}
