/*
 * Wraps a GrilManager connection and lets callers block until the radio is reported available. The
 * type 0 RadioEventHandler sets radioAvailable under the lock, counts each availability and wakes
 * waiters.
 */
package unnamed;

import android.content.Context;

public final class GrilManagerHelper {
	public GrilManagerHelper(Context context) {
		grilClient = new GrilManager(context);
		signal = new GrilListeners();
		radioAvailable = false;
		radioAvailableCount = 0;
		callback = new GrilConnectionCallback(this, 5);
		listener = new RadioEventHandler(this, 0);
		lock = new Object();
		// The callback is registered last, after every field it may touch has been assigned.
		grilClient.setServiceListener(callback);
	}

	public final GrilManager grilClient;
	public final Object lock;
	public boolean radioAvailable;
	public int radioAvailableCount;
	private final ConnectionListener callback;
	public final IntListener2 listener;
	public final GrilListeners signal;

	public final int getRadioAvailableCount() {
		synchronized (lock) {
			return radioAvailableCount;
		}
	}

	public final void shutdown() {
		GrilManager grilManager = grilClient;
		if (grilManager != null) {
			grilManager.disconnect2();
		}
	}

	public final boolean waitForRadio() {
		synchronized (lock) {
			if (radioAvailable) {
				return true;
			}
			long currentTimeMillis = System.currentTimeMillis();
			long j = currentTimeMillis + 10000;

			// The remaining time is recomputed after each wake, so a spurious wake at 3 s still
			// waits 7 s more. An interrupt returns false at once.
			while (!radioAvailable && currentTimeMillis < j) {
				long j2 = j - currentTimeMillis;
				try {
					lock.wait(j2);
				} catch (InterruptedException e) {
					return false;
				}

				currentTimeMillis = System.currentTimeMillis();
			}

			return radioAvailable;
		}
	}
}
