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
     * kind picks the action. 0 and 1 queue TaskRunnable2 with 11 or 12 on the aggregator's
     * scheduledExecutor. Any other value requests the access configuration through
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
                SatelliteManagerWrapper.getInstance((Context) satelliteContext.context).requestSatelliteAccessConfigurationForCurrentLocation((Executor) satelliteContext.executor, new OutcomeReceiverAdapter(resultCallback, 0));
            } else {
                ((SatelliteMetricsAggregator) this.owner).scheduledExecutor.execute(new TaskRunnable2(this.owner, callback, 12));
            }
        } else {
            ((SatelliteMetricsAggregator) this.owner).scheduledExecutor.execute(new TaskRunnable2(this.owner, callback, 11));
        }
        return callback;
    }
}
