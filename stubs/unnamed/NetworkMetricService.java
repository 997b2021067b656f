/*
 * Stand-in for the network metric service of the Primes performance library
 * (com.google.android.libraries.performance.primes.metrics.network.NetworkMetricServiceImpl), a
 * library of the maker that no registry serves. The first commit holds only the steps its futures
 * run (GroupImportCallable records a network event and flushes the batch once it is full;
 * SwitchingAsyncTask builds and records the network metric event), which read the members below;
 * nothing in the app creates one. record(batch) is not shown by any caller and throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

public final class NetworkMetricService {
    /** Collects the device's network state for an event; the flag is the service's flag value. */
    public interface NetworkStateCollector {
        NetworkState collect(boolean flag);
    }

    public final Context context;
    public final MetricRecorder metricRecorder;
    public final NetworkStateCollector networkStateCollector;
    /** The network config (its mode), the flag, the batch config (its batch size). */
    public final Provider configProvider, flagProvider, batchConfigProvider;
    /** The converter of a batch of events, the metric holder and the metric extension. */
    public final Provider converterProvider, holderProvider, extensionProvider;
    /** Events recorded but not yet converted; guarded by lock, replaced by a new list on flush. */
    public final Object lock = new Object();
    public ArrayList pendingEvents = new ArrayList(0);
    /** Events being recorded right now. */
    public final AtomicInteger pendingCount = new AtomicInteger();

    public NetworkMetricService(Context context, MetricRecorder metricRecorder,
            NetworkStateCollector networkStateCollector, Provider configProvider, Provider flagProvider,
            Provider batchConfigProvider, Provider converterProvider, Provider holderProvider,
            Provider extensionProvider) {
        this.context = context;
        this.metricRecorder = metricRecorder;
        this.networkStateCollector = networkStateCollector;
        this.configProvider = configProvider;
        this.flagProvider = flagProvider;
        this.batchConfigProvider = batchConfigProvider;
        this.converterProvider = converterProvider;
        this.holderProvider = holderProvider;
        this.extensionProvider = extensionProvider;
    }

    /** Records one converted batch of network events. */
    public ListenableFuture record(Object metricBatch) {
        throw new UnsupportedOperationException("NetworkMetricService.record");
    }
}
