/*
 * Single-method callback through which a ContainerReceiver is handed to the implementing object.
 */
package unnamed;

import com.google.android.apps.scone.container.ContainerReceiver;

public interface ContainerReceiverCallback {
    void onContainerReceived(ContainerReceiver receiver);
}
