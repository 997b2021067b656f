/*
 * One suspend-block class serves five short tasks, chosen by classId together with the receiver
 * and argument from the matching constructor. Id 0 reads the is_private_network_bool carrier
 * config for a subscription through the manager's lazily held CarrierConfigManager. Id 1 asks the
 * UserManager whether quiet mode is on for a user, and id 2 sets the enabled state of the
 * private-network settings activity. Id 3 reads the same config key through the subscription
 * monitor, and any other id registers a subscriptions-changed listener on the monitor's executor.
 * No branch suspends: each finishes in a single call to b.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.UserHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class SubscriptionCoroutine extends nkn implements Function2<Object, Object, Object> {
    /**
     * The id must match the constructor used, because b and c cast receiver and argument to the
     * types that id expects.
     */
    private final int classId;
    final Object receiver;
    final Object argument;

    /**
     * Pairs with id 0.
     */
    public SubscriptionCoroutine(PrivateNetworkManager privateNetworkManager, SubscriptionInfo subscriptionInfo, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = privateNetworkManager;
        this.argument = subscriptionInfo;
    }

    /**
     * Pairs with id 3.
     */
    public SubscriptionCoroutine(PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitor, SubscriptionInfo subscriptionInfo, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = privateNetworkSubscriptionMonitor;
        this.argument = subscriptionInfo;
    }

    /**
     * Pairs with id 4, or any id above 3.
     */
    public SubscriptionCoroutine(PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitor, SubscriptionsChangedListener subscriptionsChangedListener, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = privateNetworkSubscriptionMonitor;
        this.argument = subscriptionsChangedListener;
    }

    /**
     * Pairs with id 1.
     */
    public SubscriptionCoroutine(OpportunisticSubscriptionManager opportunisticSubscriptionManager, UserHandle userHandle, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = opportunisticSubscriptionManager;
        this.argument = userHandle;
    }

    /**
     * Pairs with id 2; the configuration is the receiver, and the manager is the argument.
     */
    public SubscriptionCoroutine(ManagedConfigurationGrpc managedConfigurationGrpc, PrivateNetworkManager privateNetworkManager, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.receiver = managedConfigurationGrpc;
        this.argument = privateNetworkManager;
    }

    @Override
    public final Object a(Object p1, Object p2) {
        // All arms are alike; the scope argument is cast but not kept by c.
        switch (this.classId) {
            case 0:
                return ((SubscriptionCoroutine) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
            case 1:
                return ((SubscriptionCoroutine) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
            case 2:
                return ((SubscriptionCoroutine) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
            default:
                return ((SubscriptionCoroutine) c((CoroutineScope) p1, (Continuation) p2)).b(Unit.INSTANCE);
        }
    }

    @Override
    public final Object b(Object obj) {
        int i = this.classId;
        int i2 = 1;
        if (i == 0) {
            msp.w(obj);
            Object subscription = this.argument;
            // Returns the bundle from getConfigForSubId for this subscription's id, restricted to
            // the one key; the CarrierConfigManager is obtained through getValue on the lazy
            // holder.
            return ((CarrierConfigManager) ((PrivateNetworkManager) this.receiver).getDeferredLazyImpl().getValue()).getConfigForSubId(((SubscriptionInfo) subscription).getSubscriptionId(), "is_private_network_bool");
        }
        Object obj2 = this.receiver;
        if (i == 1) {
            msp.w(obj);
            Object userHandle = this.argument;
            // Boxed so the answer fits the Object return type.
            return Boolean.valueOf(((OpportunisticSubscriptionManager) obj2).userManager.isQuietModeEnabled((UserHandle) userHandle));
        } else if (i == 2) {
            msp.w(obj);
            Context context = ((PrivateNetworkManager) this.argument).context;
            // The string must match the settings activity's fully qualified class name.
            ComponentName componentName = new ComponentName(context, "com.google.android.apps.scone.privatenetwork.settings.PrivateNetworkSettingsActivity");
            // A ManagedGeofenceResult receiver selects state 1, and any other receiver selects
            // state 2; the initial value of i2 is overwritten in both paths.
            if (obj2 instanceof ManagedGeofenceResult) {
                i2 = 1;
            } else {
                i2 = 2;
            }
            context.getPackageManager().setComponentEnabledSetting(componentName, i2, 3);
            return Unit.INSTANCE;
        } else if (i == 3) {
            msp.w(obj);
            Object subscription = this.argument;
            PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitor = (PrivateNetworkSubscriptionMonitor) obj2;
            // Same key as id 0, passed as an explicit String array to the monitor's own
            // CarrierConfigManager.
            return privateNetworkSubscriptionMonitor.carrierConfigManager.getConfigForSubId(((SubscriptionInfo) subscription).getSubscriptionId(), new String[]{"is_private_network_bool"});
        } else {
            msp.w(obj);
            Object listener = this.argument;
            PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitor2 = (PrivateNetworkSubscriptionMonitor) obj2;
            // The listener's callbacks run on the monitor's executor.
            privateNetworkSubscriptionMonitor2.subscriptionManager.addOnSubscriptionsChangedListener(privateNetworkSubscriptionMonitor2.executor, (SubscriptionManager.OnSubscriptionsChangedListener) listener);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SubscriptionCoroutine((PrivateNetworkManager) this.receiver, (SubscriptionInfo) this.argument, continuation, 0);
            case 1:
                return new SubscriptionCoroutine((OpportunisticSubscriptionManager) this.receiver, (UserHandle) this.argument, continuation, 1);
            case 2:
                return new SubscriptionCoroutine((ManagedConfigurationGrpc) this.receiver, (PrivateNetworkManager) this.argument, continuation, 2);
            case 3:
                return new SubscriptionCoroutine((PrivateNetworkSubscriptionMonitor) this.receiver, (SubscriptionInfo) this.argument, continuation, 3);
            // The default arm rebuilds with id 4, so copies of any id above 3 become 4, which b
            // handles identically.
            default:
                return new SubscriptionCoroutine((PrivateNetworkSubscriptionMonitor) this.receiver, (SubscriptionsChangedListener) this.argument, continuation, 4);
        }
    }
}
