package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.common.base.Optional;

/**
 * The object eod mode 2 builds from its twelve bindings (the graph's bn). The first commit names
 * it ConnectionController, the name its Kotlin private network settings class holds, and shows
 * only its inputs: the connection settings and registry, the context, a lazy binding, the client,
 * monitor, policy and logger, the executor, and three bindings it resolves itself. Nothing reads
 * it, so it keeps them only. Its suspending connect step (ConnectContinuation resumes it) is not
 * shown either.
 */
public final class BoundConnectionController {
    public final ConnectionSettings settings;
    public final Context context;
    public final ConnectionRegistry registry;
    public final jln lazyBinding;
    public final ConnectionClient client;
    public final jni magneticMonitorProvider;
    public final jni satelliteClientProvider;
    public final Executor executor;
    public final ConnectionMonitor monitor;
    public final jni networkEventHelperProvider;
    public final ConnectionLogger logger;
    public final ConnectionPolicy policy;

    public BoundConnectionController(ConnectionSettings settings, Context context, ConnectionRegistry registry,
            jln lazyBinding, ConnectionClient client, jni magneticMonitorProvider, jni satelliteClientProvider,
            Executor executor, ConnectionMonitor monitor, jni networkEventHelperProvider, ConnectionLogger logger,
            ConnectionPolicy policy) {
        this.settings = settings;
        this.context = context;
        this.registry = registry;
        this.lazyBinding = lazyBinding;
        this.client = client;
        this.magneticMonitorProvider = magneticMonitorProvider;
        this.satelliteClientProvider = satelliteClientProvider;
        this.executor = executor;
        this.monitor = monitor;
        this.networkEventHelperProvider = networkEventHelperProvider;
        this.logger = logger;
        this.policy = policy;
    }

    /**
     * The older graph's form (PointingInfoUpdaterFactory kind 2): its three bindings are mcl, and
     * it binds the policy as an optional instance.
     */
    public BoundConnectionController(ConnectionSettings settings, Context context, ConnectionRegistry registry,
            mad lazyBinding, ConnectionClient client, mcl magneticMonitorProvider, mcl satelliteClientProvider,
            Executor executor, ConnectionMonitor monitor, mcl networkEventHelperProvider, ConnectionLogger logger,
            Optional policy) {
        this(settings, context, registry, (jln) lazyBinding, client, magneticMonitorProvider::a,
                satelliteClientProvider::a, executor, monitor, networkEventHelperProvider::a, logger,
                (ConnectionPolicy) policy.orNull());
    }

    /** The suspending connect step ConnectContinuation resumes; nothing shows what it does. */
    public Object connect(kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("connect: not shown in the first commit");
    }
}
