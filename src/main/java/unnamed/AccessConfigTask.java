package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.concurrent.Executor;

public final class AccessConfigTask implements CallbackToFutureAdapter.Resolver {
    private final int kind;
    public final Object owner;

    public AccessConfigTask(Object object, int i) {
        this.kind = i;
        this.owner = object;
    }

    /**
     * kind picks the action. 0 and 1 queue TaskRunnable3 with 16 (session stats) or 17 (pointing
     * activity info) on the aggregator's scheduler. Any other value requests the access configuration through
     * SatelliteManagerWrapper. owner must match the kind, or the cast throws ClassCastException.
     * The callback is returned at once, and results arrive later.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                SatelliteResultCallback resultCallback = new SatelliteResultCallback(callback, 6);
                SatelliteManagerClient satelliteContext = ((FrameworkRegionConfigProvider) this.owner).dependencies;
                SatelliteManagerWrapper.getInstance((Context) satelliteContext.context).requestSatelliteAccessConfigurationForCurrentLocation((Executor) satelliteContext.executor, new OutcomeReceiverAdapter(resultCallback));
            } else {
                ((SatelliteMetricsAggregator) this.owner).scheduler.execute(new TaskRunnable3(this.owner, callback, 17));
            }
        } else {
            ((SatelliteMetricsAggregator) this.owner).scheduler.execute(new TaskRunnable3(this.owner, callback, 16));
        }
        return callback;
    }
}
