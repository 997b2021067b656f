package unnamed;

import com.google.android.apps.scone.perfstats.PerfStatsBroadcastReceiver;

/**
 * An entry point of the application's component: o injects a PerfStatsBroadcastReceiver's fields.
 */
public interface PerfStatsBroadcastReceiverEntryPoint extends BroadcastHandler {
    void o(PerfStatsBroadcastReceiver receiver);

    @Override
    default void inject(PerfStatsBroadcastReceiver receiver) {
        o(receiver);
    }
}
