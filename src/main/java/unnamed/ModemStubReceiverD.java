/*
 * Broadcast receiver declaring a public lock object and a volatile connected flag, initially false
 * and visible across threads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ModemStubReceiverD extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		throw null;
	}

	public final Object lock = new Object();
	public volatile boolean connected = false;
}
