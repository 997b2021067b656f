package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InjectableReceiver2 extends BroadcastReceiver {

	/**
	 * Volatile so a write from one thread is visible to other threads without taking
	 * componentLock.
	 */
	public volatile boolean injected;

	public final Object componentLock;

	public InjectableReceiver2() {
		this.injected = false;
		this.componentLock = new Object();
	}

	/**
	 * Called on the main thread when this {@link BroadcastReceiver} has received an {@link Intent}.
	 *
	 * @param context The {@link Context} in which the receiver is running.
	 * @param intent  The {@link Intent} being received.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		throw null;
	}
}
