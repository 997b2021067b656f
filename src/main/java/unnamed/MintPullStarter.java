/*
 * Starts a MINT pull for CallbackToFutureAdapter. The pull task runs on the plugin's serial
 * executor, and once it yields a pull id a follow-up is scheduled after delaySeconds on the
 * plugin's scheduled executor, while a failed pull fails the completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class MintPullStarter implements CallbackToFutureAdapter.Resolver {
    public final RelayMetricsCpMintPlugin plugin;
    public final NetworkStateReason mode;
    public final long delaySeconds;

    public MintPullStarter(RelayMetricsCpMintPlugin plugin, NetworkStateReason reason, long delaySeconds) {
        this.plugin = plugin;
        this.mode = reason;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer handle) {
        RelayMetricsCpMintPlugin plugin = this.plugin;
        // The dispatching consumer receives the same completer, so whatever it is handed later can
        // settle the future this resolver backs.
        DispatchingConsumer callback = new DispatchingConsumer(plugin, handle, 5, null);
        MintPullTask task = new MintPullTask(plugin, this.mode, callback);
        ListeningExecutorService future = (ListeningExecutorService) plugin.serialExecutor;
        ListenableFuture pullFuture = future.submit(task);
        FluentFuture wrapped = FluentFuture.from(pullFuture);
        ListeningScheduledExecutorService executor = plugin.executor;
        FutureUtils2.addCallback(wrapped, new PullResultCallback(plugin, this.delaySeconds, handle), executor);
        // CallbackToFutureAdapter uses this string only as a debug label for the future it
        // returns.
        return "RM MINT pull";
    }
}
