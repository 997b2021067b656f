/*
 * Turns callback-style requests into futures: attachCompleter starts one request, chosen by kind,
 * and passes it the CallbackToFutureAdapter completer so that the request's reply can resolve the
 * future. What first and second hold depends on kind. They can be an executor and a task, a
 * coroutine context and a block, channel powers and a Thread controller agent, a network and a
 * connectivity checker, or a checker and a trace id. Each branch's return value becomes the
 * future's debug label; cases 0 and 1 return Unit or the launched coroutine instead of a string.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import android.net.Network;
import android.net.thread.ThreadNetworkController;
import android.util.SparseIntArray;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlRequest.Builder;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Attaches a completer to one of several asynchronous requests, chosen by {@code kind}. */
public final class CallbackResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * Second argument of the pair; attachCompleter casts it to whatever type the current kind
     * expects.
     */
    public final Object second;
    /**
     * First argument of the pair, also cast per kind inside attachCompleter.
     */
    public final Object first;
    /**
     * Picks the branch in attachCompleter; every value other than 0 through 6 takes the default
     * supported-state request.
     */
    private final int kind;

    /**
     * Takes first before second; the four-argument constructor below takes them in the opposite
     * order.
     */
    public CallbackResolver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each case casts first and second without checking, so a kind that does not match its
        // arguments fails with ClassCastException here.
        switch (this.kind) {
            case 0:
                // Flag shared between the cancellation hook and the executor task: cancelling the
                // future runs SwitchRunnable kind 0, which sets it to true.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                completer.addCancellationListener(new SwitchRunnable(cancelled, 0), MoreExecutors.directExecutor());
                Object task = this.second;
                Object executor = this.first;
                ((Executor) executor).execute(new ExecutorTask((Object) cancelled, (Object) completer, task, 2, (byte[]) null));
                return Unit.INSTANCE;
            case 1:
                Object context = this.first;
                // The context may have no Job, giving null; SwitchRunnable kind 1 skips null, so
                // cancelling the future cancels the job only when one exists.
                Job job = (Job) ((CoroutineContext) context).get(Job.Key);
                completer.addCancellationListener(new SwitchRunnable(job, 1), MoreExecutors.directExecutor());
                Object block = this.second;
                // Launches the block in a scope built from the same context and hands the
                // completer to CheckerCoroutine, which can then resolve the future.
                return CoroutineLauncher.launchDefault(CoroutineScopes.scopeOf((CoroutineContext) context), null, 1, new CheckerCoroutine((SuspendBlock) block, completer, null, 0), 1);
            case 2:
                // Wraps the completer so that the controller's reply can resolve the future.
                ChannelPowersReceiver receiver = new ChannelPowersReceiver(completer);
                // The Thread controller agent: the controller as backend, its executor as helper.
                ConnectivityMonitorManager agent = (ConnectivityMonitorManager) this.second;
                Object agentExecutor = agent.helper;
                Object controller = agent.backend;
                SparseIntArray channelMaxPowers = (SparseIntArray) this.first;
                ((ThreadNetworkController) controller).setChannelMaxPowers(channelMaxPowers, (Executor) agentExecutor, receiver);
                return "ThreadNetworkControllerAgent.setChannelMaxPowers";
            case 3:
                // Fresh object that marks this one request through addRequestAnnotation and is
                // also handed to the finished listener.
                Object annotation = new Object();
                // Filled by the RTT listener and handed to the finished listener, which can run on
                // other threads, so a copy-on-write list is used.
                CopyOnWriteArrayList rttObservations = new CopyOnWriteArrayList<>();
                Executor inlineExecutor = MoreExecutors.directExecutor();
                RttObservationListener rttListener = new RttObservationListener(inlineExecutor, rttObservations);
                Generate204Checker checker = (Generate204Checker) this.second;
                // Both listeners are added to the shared engine before the request starts, so no
                // event for this request comes before they are in place.
                checker.getCronetEngine().addRttListener(rttListener);
                ListeningScheduledExecutorService taskExecutor = checker.executor;
                Object networkObject = this.first;
                Network network = (Network) networkObject;
                Generate204Listener finishedListener = new Generate204Listener(checker, taskExecutor, annotation, rttListener, network, rttObservations, completer);
                checker.getCronetEngine().addRequestFinishedListener(finishedListener);
                Builder builder = checker.getCronetEngine().newUrlRequestBuilder("http://connectivitycheck.gstatic.com/generate_204", new Generate204Callback(completer), taskExecutor);
                builder.addRequestAnnotation(annotation);
                // Pins the request to the network under test, so the result describes that network
                // and not the device default.
                builder.bindToNetwork(network.getNetworkHandle());
                builder.addHeader("Cache-Control", "no-cache, no-store");
                builder.addHeader("Pragma", "no-cache");
                UrlRequest request = builder.build();
                request.start();
                // Added after start; if the future is already cancelled the listener runs at once,
                // inline, with the request and both listeners it needs to release.
                completer.addCancellationListener(new TaskRunnable(checker, request, rttListener, finishedListener, 6), inlineExecutor);
                return "GoogleGenerate204Checker request for ".concat(networkObject.toString());
            case 4:
                Object communicationTraceId = this.second;
                ((LogRecord) ((LogRecord) CommunicationAllowedChecker.LOG.context()).withTag(TraceConstants.TRACE_ID_KEY, communicationTraceId).withSite("com/google/android/apps/scone/satellite/common/enablement/impl/CommunicationAllowedForCurrentLocationChecker", "getCommunicationAllowedForCurrentLocation$lambda$0", 49, "CommunicationAllowedForCurrentLocationChecker.kt")).log("requestIsCommunicationAllowedForCurrentLocation");
                ((CommunicationAllowedChecker) this.first).locationProvider.requestCommunicationAllowed(new OutcomeCallback((UUID) communicationTraceId, completer, 0));
                return "requestIsCommunicationAllowedForCurrentLocation";
            case 5:
                Object provisionTraceId = this.second;
                ((LogRecord) ((LogRecord) ProvisionStateChecker.logger.context()).withTag(TraceConstants.TRACE_ID_KEY, provisionTraceId).withSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteProvisionStateChecker", "isProvisioned$lambda$0", 40, "SatelliteProvisionStateChecker.kt")).log("requestIsProvisioned");
                ((ProvisionStateChecker) this.first).configStore.requestProvisioned(new OutcomeCallback((UUID) provisionTraceId, completer, 2));
                return "requestIsProvisioned";
            case 6:
                Object subscriptionTraceId = this.second;
                ((LogRecord) ((LogRecord) SubscriptionStateChecker.logger.context()).withTag(TraceConstants.TRACE_ID_KEY, subscriptionTraceId).withSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker", "getCurrentSatelliteSubscription$lambda$0", 58, "SatelliteSubscriptionStateChecker.kt")).log("requestSelectedNbIotSatelliteSubscriptionId");
                SubscriptionStateChecker subscriptionChecker = (SubscriptionStateChecker) this.first;
                // Unlike the other checker branches, the receiver also gets the checker itself
                // along with the trace id and completer.
                subscriptionChecker.configStore.requestNbIotSubscriptionId(new SubscriptionResultReceiver(subscriptionChecker, (UUID) subscriptionTraceId, completer));
                return "requestSelectedNbIotSatelliteSubscriptionId";
            default:
                Object supportedTraceId = this.second;
                ((LogRecord) ((LogRecord) SatelliteSupportedStateChecker.LOGGER.context()).withTag(TraceConstants.TRACE_ID_KEY, supportedTraceId).withSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedStateChecker", "isSupported$lambda$0", 42, "SatelliteSupportedStateChecker.kt")).log("requestIsSupported");
                ((SatelliteSupportedStateChecker) this.first).wrapperInfo.requestSupported(new OutcomeCallback((UUID) supportedTraceId, completer, 3));
                return "requestIsSupported";
        }
    }

    /**
     * Same as the first constructor but with second before first; the byte array is never read and
     * only makes the signature differ.
     */
    public CallbackResolver(Object second, Object first, int kind, byte[] marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
