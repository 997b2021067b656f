/*
 * Callback interface with a single method that takes a StateChangeReceiver to register.
 */
package unnamed;

import com.google.android.apps.scone.coex.StateChangeReceiver;

public interface StateReceiverCallback {
	void register(StateChangeReceiver stateReceiver);
}
