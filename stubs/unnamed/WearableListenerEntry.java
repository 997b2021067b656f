/*
 * Stand-in for the entry Play services' wearable client keeps for each listener it has added, under
 * the name its caller uses; no registry serves it. When the wearable service connects again, the
 * client adds each entry again (ServiceBridge.onBinderConnected, AddListenerRequest): the
 * listener's binder, the intent filters it listens with and the two strings the request carries.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;

import java.util.Arrays;

public final class WearableListenerEntry {
    public final IBinder listener;
    public final IntentFilter[] filters;
    public final String firstString;
    public final String secondString;

    public WearableListenerEntry(IBinder listener, IntentFilter[] filters, String firstString, String secondString) {
        this.listener = listener;
        this.filters = filters;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public String toString() {
        return "WearableListenerEntry{listener=" + listener + ", filters=" + Arrays.toString(filters) + "}";
    }
}
