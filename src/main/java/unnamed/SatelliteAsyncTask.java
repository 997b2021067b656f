/*
 * Completes a CallbackToFutureAdapter future in one of four ways, chosen by the int given at
 * construction. The source object is cast to the type that case expects. Cases 0 and 2 pass the
 * completer to a TaskRunnable3 (codes 17 and 16) run on the aggregator's scheduler. Case 1 parks
 * it on a HealthServiceClient. Any other value asks the satellite manager for the current
 * location's access configuration and sends the answer through OutcomeReceiverAdapter to a
 * SatelliteCallback that holds the completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

public final class SatelliteAsyncTask implements CallbackToFutureAdapter.Resolver {
    /**
     * Picks the switch case; any value other than 0, 1 or 2 takes the satellite request path.
     */
    private final int switching_field;
    public final Object source;

    public SatelliteAsyncTask(Object obj, int i) {
        this.switching_field = i;
        this.source = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completerHandle) {
        switch (this.switching_field) {
            case 0:
                Object obj = this.source;
                TaskRunnable3 taskRunnable3 = new TaskRunnable3(obj, completerHandle, 17);
                ((SatelliteMetricsAggregator) obj).scheduler.execute(taskRunnable3);
                return completerHandle;
            case 1:
                HealthServiceClient client = (HealthServiceClient) this.source;
                client.bindCallback = completerHandle;
                // The returned label becomes the future's debug tag; the future stays pending
                // until bindCallback is completed elsewhere.
                return String.valueOf(client.clientName).concat(" connection");
            case 2:
                Object aggregator = this.source;
                TaskRunnable3 runnable = new TaskRunnable3(aggregator, completerHandle, 16);
                ((SatelliteMetricsAggregator) aggregator).scheduler.execute(runnable);
                return completerHandle;
            default:
                SatelliteCallback callback = new SatelliteCallback(completerHandle, 7);

                FrameworkRegionConfigProviderImpl regionConfigProvider = (FrameworkRegionConfigProviderImpl) this.source;
                SatelliteManagerClient satelliteClient = regionConfigProvider.satelliteClient;
                SatelliteManagerWrapper satelliteManager = SatelliteManagerWrapper.getInstance(satelliteClient.context);

                OutcomeReceiverAdapter adapter = new OutcomeReceiverAdapter(callback);
                satelliteManager.requestSatelliteAccessConfigurationForCurrentLocation(
                        satelliteClient.executor,
                        adapter
                );

                return completerHandle;
        }
    }
}
