/*
 * CommunicationAllowedHelper answers the enablement-state and support-check interfaces by turning
 * each request into a task on serialExecutor and returning that task's future. getState queues
 * ReceiverRegistrationRunnable, which registers the broadcast and satellite-state receivers built
 * in the constructor. getInputs, getOutputs and getSubscription queue a single WorkerCallable or
 * SatelliteTask picked by a kind number. getRegionTags chains several stages under one random
 * trace id. The receivers hold this helper as their owner and reach shared state through it: the
 * satellite manager, the two cached Optionals and the listener list.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.time.Duration;
import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Owns the receivers, caches and listener list for the enablement state. Every task it starts runs
 * on serialExecutor, which is a SerialExecutor built over callbackExecutor.
 */
public final class CommunicationAllowedHelper implements EnablementStateSource, SupportCheckHelper {
    /**
     * Shared by IsProvisionedCallback and ReceiverRegistrationRunnable, which log through this
     * logger rather than one of their own.
     */
    public static final Logger6 logger = SiteLogger.forClassName("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl");
    /**
     * Log tag that attaches a UUID trace id to a statement, as IsProvisionedCallback does, so the
     * lines of one request can be matched up.
     */
    public static final LogTag traceIdKey = new LogTag("traceId", UUID.class, false, false);
    static final Duration timeout = Duration.ofSeconds(30L);
    public final Executor callbackExecutor;
    /**
     * Copy-on-write, so addListener and removeListener can run on any thread while another thread
     * iterates a stable snapshot.
     */
    public final CopyOnWriteArrayList<EnablementListener> callbacks;
    public final Context context;
    /**
     * Raw Optional set to empty in the constructor; empty stands for a provision state not yet
     * known.
     */
    public Optional cachedProvisionState;
    /**
     * Starts empty in the same way as cachedProvisionState, for the supported state.
     */
    public Optional cachedSupportedState;
    public final AirplaneModeStateListener metrics;
    public final ConfigProvider config;
    public final InputChangeReceiver inputChangeReceiver;
    public final SatelliteManagerClient satelliteManagerHolder;
    public final ScheduledExecutorService scheduler;
    public final SatelliteClient settings;
    public final SelectedNbIotSubscriptionChangeReceiver supportedHelper;
    public final SatelliteAccessConfigurationRegistrar notifier;
    public final ProvisionStateChangeReceiver provisionStateReceiver;
    public final Executor serialExecutor;
    public final SupportedStateChangeReceiver supportedStateReceiver;
    public final AwarenessInput communicationAllowedStateReceiver;
    /**
     * Given futures only by getRegionTags, and only while the enablement-state retry flag is on.
     */
    private final SubscriptionUuidListener tracer;
    public final SetupWizardCompleteListener provisionHelper;

    public CommunicationAllowedHelper(final Context context, final Executor callbackExecutor, final ScheduledExecutorService scheduler, final SatelliteManagerClient satelliteManagerHolder, final SatelliteClient settings, final ConfigProvider config, final SetupWizardCompleteListener provisionHelper, final SelectedNbIotSubscriptionChangeReceiver supportedHelper, final SatelliteAccessConfigurationRegistrar notifier, final AirplaneModeStateListener metrics, final SubscriptionUuidListener tracer) {
        super();
        // The four receivers get this before context and the executors are assigned below, so they
        // must not use those fields until the constructor returns.
        this.inputChangeReceiver = new InputChangeReceiver(this);
        this.supportedStateReceiver = new SupportedStateChangeReceiver(this);
        this.provisionStateReceiver = new ProvisionStateChangeReceiver(this);
        this.communicationAllowedStateReceiver = new AwarenessInput(this);
        this.callbacks = new CopyOnWriteArrayList();
        final Optional empty = Optional.empty();
        this.cachedProvisionState = empty;
        final Optional empty2 = Optional.empty();
        this.cachedSupportedState = empty2;
        this.context = context;
        this.callbackExecutor = callbackExecutor;
        // Built on callbackExecutor, so queued tasks still run on the caller-supplied threads.
        this.serialExecutor = new SerialExecutor(callbackExecutor);
        this.scheduler = scheduler;
        this.satelliteManagerHolder = satelliteManagerHolder;
        this.settings = settings;
        this.config = config;
        this.provisionHelper = provisionHelper;
        this.supportedHelper = supportedHelper;
        this.notifier = notifier;
        this.metrics = metrics;
        this.tracer = tracer;
    }

    @Override
    public final ListenableFuture getInputs() {
        // The callable's own future decides when and how the returned future completes.
        WorkerCallable inputsTask = new WorkerCallable(this, 17);
        return TaskFutures.submitAsync(inputsTask, this.serialExecutor);
    }

    @Override
    public final ListenableFuture getOutputs() {
        WorkerCallable outputsTask = new WorkerCallable(this, 19);
        return TaskFutures.submitAsync(outputsTask, this.serialExecutor);
    }

    @Override
    public final ListenableFuture getState() {
        // Completes with no value once the registration run has finished; each call queues another
        // full registration run.
        ReceiverRegistrationRunnable receiverRegistrationRunnable0 = new ReceiverRegistrationRunnable(this);
        return TaskFutures.runAsync(receiverRegistrationRunnable0, this.serialExecutor);
    }

    @Override
    public final ListenableFuture getSubscription() {
        // Runs as a Runnable, so the returned future carries completion or failure but no result
        // value.
        SatelliteTask satelliteTask0 = new SatelliteTask(this, 7);
        return TaskFutures.runAsync(satelliteTask0, this.serialExecutor);
    }

    @Override
    public final SatelliteManagerClient satelliteManager() {
        // SupportedStateChangeReceiver and ProvisionStateChangeReceiver reach the manager through
        // this accessor rather than the field.
        return this.satelliteManagerHolder;
    }

    @Override
    public final ListenableFuture getRegionTags() {
        final ConfigProvider config = this.config;
        // One id per call, shared by both SwitchCallback stages, the request and the tracer, so
        // every stage of this chain logs under the same id.
        UUID traceId = UUID.randomUUID();
        SwitchCallback dispatchingFunction0 = new SwitchCallback(this, traceId, 3);
        // Built over config, not this helper, so the first stage reads only the configuration.
        WorkerCallable configTask = new WorkerCallable(config, 18);
        // Stages, all on serialExecutor: read config, map it with SwitchCallback kind 3, issue
        // SatelliteSupportedRequest asynchronously, then map the result with tag 4.
        ListenableFuture future0 = FutureTransforms.from(TaskFutures.submitAsync(configTask, this.serialExecutor));
        Executor executor = this.serialExecutor;
        ListenableFuture future1 = FutureChain.transform(future0, dispatchingFunction0, executor);
        SatelliteSupportedRequest satelliteSupportedRequest0 = new SatelliteSupportedRequest(this, traceId);
        ListenableFuture future2 = FutureChain.transformAsync(future1, satelliteSupportedRequest0, executor);
        SwitchCallback dispatchingFunction1 = new SwitchCallback(this, traceId, 4);
        ListenableFuture future3 = FutureChain.transform(future2, dispatchingFunction1, executor);
        // With enablement state update retrying on, the tracer (the update recovery manager)
        // receives the final future and its trace id. The returned future is the same either way.
        if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableEnablementStateUpdateRetrying()) {
            this.tracer.onSubscriptionUuid(future3, traceId);
        }
        return future3;
    }

    @Override
    public final void addListener(final EnablementListener callback) {
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "addCallback", 241, "SatelliteSupportedHelperImpl.java")).log("addCallback: %s", callback);
        // CopyOnWriteArrayList accepts duplicates: adding the same listener twice keeps two
        // entries, and it would be notified twice.
        this.callbacks.add(callback);
    }

    @Override
    public final void removeListener(final EnablementListener callback) {
        ((LogStatement) ((LogStatement) logger.atInfo().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "removeCallback", 248, "SatelliteSupportedHelperImpl.java")).log("removeCallback: %s", callback);
        // Removes only the first matching entry, so after two adds one removeListener leaves one;
        // removing an absent listener does nothing.
        this.callbacks.remove(callback);
    }
}
