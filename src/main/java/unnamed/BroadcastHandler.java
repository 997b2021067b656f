/*
 * Single-method interface that takes a PerfStatsBroadcastReceiver through inject.
 */
package unnamed;

import com.google.android.apps.scone.perfstats.PerfStatsBroadcastReceiver;

public interface BroadcastHandler {
    void inject(PerfStatsBroadcastReceiver perfStatsBroadcastReceiver);
}
