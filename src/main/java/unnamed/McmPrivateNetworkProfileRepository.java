/*
 * Builds a flow of managed-profile availability. A callbackFlow over SuspendBlock produces ticks,
 * and onStart runs DataSubscriptionIdCoroutine before upstream collection begins. transformLatest
 * with PrivateNetworkSuspendLambda recomputes on each tick, cancelling any unfinished computation
 * when a newer tick arrives. The result passes through DistinctUntilChangedOperator. The
 * UserManager is fetched lazily through SystemServiceProvider id 2.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.time.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;

public final class McmPrivateNetworkProfileRepository implements PrivateNetworkProfileRepository {
    public static final kko LOG;
    public static final Duration LONG_DELAY;
    public static final Duration SHORT_DELAY;
    public final Context context;
    public final Flow availabilityFlow;
    public final ManagedConfigurationClientProviderImpl profileSource;
    public final CoroutineContext scope;
    private final kotlin.Lazy userManagerProvider;

    static {
        kko m = kko.m("com/google/android/apps/scone/privatenetwork/McmPrivateNetworkProfileRepository");
        LOG = m;
        // SHORT_DELAY comes from kox.B(10). LONG_DELAY is fixed at one hour.
        Duration B = kox.B(10);
        SHORT_DELAY = B;
        Duration ofHours = Duration.ofHours(1L);
        ofHours.getClass();
        LONG_DELAY = ofHours;
    }
    /**
     * Same logger instance as LOG.
     */
    public static final kko logger = LOG;

    public McmPrivateNetworkProfileRepository(Context context, CoroutineContext scope, ManagedConfigurationClientProviderImpl profileSource) {
        // A null coroutine context throws NullPointerException before any field is set.
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.profileSource = profileSource;
        SystemServiceProvider userManagerSupplier = new SystemServiceProvider(this, 2);
        this.userManagerProvider = LazyKt.lazy(userManagerSupplier);
        SuspendBlock block = new SuspendBlock(this, null, 12);
        Flow flowSource = FlowKt.callbackFlow(block);
        DataSubscriptionIdCoroutine coroutine = new DataSubscriptionIdCoroutine((Continuation) null, 1);
        Flow mappedFlow = FlowKt.onStart(flowSource, coroutine);
        PrivateNetworkSuspendLambda lambda = new PrivateNetworkSuspendLambda(null, this, 1);
        int flags = nul.a;
        // Because transformLatest drops unfinished work, a burst of broadcasts leads to one
        // completed recomputation for the latest tick.
        this.availabilityFlow = DistinctUntilChangedOperator.a(FlowKt.transformLatest(mappedFlow, lambda));
    }

    public final UserManager getUserManager() {
        Object a = this.userManagerProvider.getValue();
        // getSystemService can return null. getClass turns that into a NullPointerException here,
        // not later at the point of use.
        a.getClass();
        return (UserManager) a;
    }
}
